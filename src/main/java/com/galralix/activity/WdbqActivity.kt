/*
 * Displays the current user's labels in three RecyclerView lists, each filled from one
 * pipe-separated field of the listener record fetched from the server. onCreate binds the layout
 * and calls initRv, which connects each adapter to its backing ArrayList and each plus icon to
 * WdbqEditActivity with a type extra. onResume calls getMyLabel every time, so labels changed on
 * that screen reload when the user returns. getMyLabel refills the lists on the main thread and
 * then notifies the adapters, which read those same list objects.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.base.BaseActivity
import com.zalmefen.entity.LabelEntity
import com.galralix.P05Service
import com.galralix.entity.MyListenerInfoEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityWdbqBinding
import com.xj.divineloveparadise.databinding.ItemMyLabelBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WdbqActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initRv runs; touching it earlier throws because it is lateinit.
     */
    lateinit var mBinding:ActivityWdbqBinding
    lateinit var mHtAdapter:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>
    lateinit var mSqAdapter:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>
    lateinit var mCosAdapter:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>
    lateinit var mCusAdapter:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>
    /**
     * The adapters keep these exact list instances, so getMyLabel clears and refills them in
     * place; assigning a new ArrayList would leave an adapter showing the old one.
     */
    var mHtList = ArrayList<LabelEntity>()
    var mSqList = ArrayList<LabelEntity>()
    var mCosList = ArrayList<LabelEntity>()
    var mCusList = ArrayList<LabelEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_wdbq)
        mBinding.titleBar!!.titleName.text = "我的标签"
        initRv()
    }

    override fun onResume() {
        super.onResume()
        getMyLabel()
    }

    fun initRv(){
        // Pull-to-refresh only stops the spinner right away; reloading happens through onResume,
        // not here.
        mBinding.refreshLayout.setOnRefreshListener {
            it.finishRefresh()
        }
        // The object bodies are empty, so each list is rendered only by what BaseBindingAdapter
        // does with item_my_label.
        mHtAdapter = object:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>(this,mHtList,R.layout.item_my_label){

        }
        mBinding.rvHt.adapter = mHtAdapter
        mSqAdapter = object:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>(this,mSqList,R.layout.item_my_label){

        }
        mBinding.rvSq.adapter = mSqAdapter
        mCusAdapter = object:BaseBindingAdapter<LabelEntity,ItemMyLabelBinding>(this,mCusList,R.layout.item_my_label){

        }
        mBinding.rvMore.adapter = mCusAdapter

        mBinding.ivHtPlus.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view:View) {
                var intent = Intent(this@WdbqActivity,WdbqEditActivity::class.java)
                // The type extra tells WdbqEditActivity which category is meant: 0 for the
                // conversation list shown in rvHt, 1 for appeals in rvSq, 2 for custom in rvMore.
                intent.putExtra("type",0)
                startActivity(intent)
            }
        })
        mBinding.ivSqPlus.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view:View) {
                var intent = Intent(this@WdbqActivity,WdbqEditActivity::class.java)
                intent.putExtra("type",1)
                startActivity(intent)
            }
        })
        mBinding.ivMorePlus.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view:View) {
                var intent = Intent(this@WdbqActivity,WdbqEditActivity::class.java)
                intent.putExtra("type",2)
                startActivity(intent)
            }
        })
    }

    fun getMyLabel(){
        var service = MyRequestUtils.getRequestServices(P05Service::class.java)
        // userInfo is asserted non-null, so calling this with no user info set throws a
        // NullPointerException. The request runs on the io scheduler and the callback on the main
        // thread, which taskSuccess needs because it changes views and adapters.
        service.getListener(AppUserHelp.getAppManager().userInfo!!.uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object:MySubscriber<MyListenerInfoEntity>(this){
                    override fun taskSuccess(entity: MyListenerInfoEntity) {
                        // All lists are emptied first so that each onResume reload replaces the
                        // labels instead of appending duplicates.
                        mHtList.clear()
                        mSqList.clear()
                        mCosList.clear()
                        mCusList.clear()
                        try {
                            if(!TextUtils.isEmpty(entity.listener.conversation)){
                                // Kotlin's split treats the pipe as a literal delimiter, so
                                // "a|b|c" yields three labels, and a trailing pipe would add one
                                // empty label.
                                var ss = entity.listener.conversation.split("|")
                                ss.forEach { e->
                                    var t = LabelEntity()
                                    t.label = e
                                    mHtList.add(t)
                                }
                            }
                            // The count is taken before trimming, so with 8 conversation labels
                            // the text reads "8/24" while only 5 rows are listed.
                            mBinding.tvHt.text = "${mHtList.size}" + "/24"
                            // The counter shows the full total; only the first five labels are listed
                            if(mHtList.size > 5){
                                var list = mHtList.take(5)
                                mHtList.clear()
                                mHtList.addAll(list)
                            }
                            mHtAdapter.notifyDataSetChanged()

                            if(!TextUtils.isEmpty(entity.listener.appeals)){
                                var ss = entity.listener.appeals.split("|")
                                ss.forEach { e->
                                    var t = LabelEntity()
                                    t.label = e
                                    mSqList.add(t)
                                }
                            }
                            // Same steps as the conversation list: count the full total, then keep
                            // only the first five entries.
                            mBinding.tvSq.text = "${mSqList.size}" + "/9"
                            if(mSqList.size > 5){
                                var list = mSqList.take(5)
                                mSqList.clear()
                                mSqList.addAll(list)
                            }
                            mSqAdapter.notifyDataSetChanged()

                            // Custom labels fill mCusList, which is the list behind rvMore.
                            if(!TextUtils.isEmpty(entity.listener.custom)){
                                var ss = entity.listener.custom.split("|")
                                ss.forEach { e->
                                    var t = LabelEntity()
                                    t.label = e
                                    mCusList.add(t)
                                }
                            }
                            mBinding.tvMore.text = "${mCusList.size}" + "/2"
                            if(mCusList.size > 5){
                                var list = mCusList.take(5)
                                mCusList.clear()
                                mCusList.addAll(list)
                            }
                            mCusAdapter.notifyDataSetChanged()
                        }catch (e:Exception){
                            e.printStackTrace()
                            mHtAdapter.notifyDataSetChanged()
                            mSqAdapter.notifyDataSetChanged()
                            mCusAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

}
