/*
 * Builds the home tab: a paged list of ListenerEntity rows fetched from P05Service, an image
 * banner, a paged grid of shortcuts and title-bar buttons, each opening another screen.
 * onCreateView creates the binding once, wires every listener and the adapter in initUI, then
 * starts getList and getBanner and schedules a delayed getLable. mList is the same instance the
 * adapter renders, so each request or refresh changes it and then notifies mAdapter, while mPage
 * picks the page getList asks for. An EventBus event with notifi set repeats the delayed getLable.
 */
package com.galralix.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.google.android.flexbox.FlexboxLayout
import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseFragment
import com.renridor.base.EventBusEntity
import com.renridor.constant.SharedPreferencesUtil
import com.zalmefen.entity.LabelEntity
import com.zalmefen.newpage.SqqtzActivity
import com.galralix.P05Service
import com.galralix.activity.PingjiaLisActivity
import com.galralix.activity.QtzssActivity
import com.galralix.entity.BannerEntity
import com.galralix.entity.HomeLabelEntity
import com.galralix.entity.ListenerEntity
import com.galralix.entity.ListenerListEntity
import com.galralix.entity.MineLabelEntity
import com.galralix.widget.gridViewPager.GridItemClickListener
import com.valnevan.activity.PackageRecommendActivity
import com.welnobex.ui.ClassfyActivity
import com.welnobex.ui.course.CourseDetailsActivity
import com.welnobex.ui.vip.VipHomeActivity
import com.welnobex.ui.web.WebViewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xj.activity.newactivity.MitoActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.activity.tab1.HousingMallActivity
import com.xj.dbcache.UserCacheTableOper
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ItemHomeListenerBinding
import com.xj.divineloveparadise.databinding.Patch201905FragmentHomeBinding
import com.xj.utils.CommonUtil
import com.xj.utils.PublicStartActivityOper
import com.xj.utils.UrlUtils
import com.xj.villa.HisVillaActivity
import com.xj.villa.MyVillaActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.glide.GlideUtils
import org.pelvenix.skutils.widght.MyBanner

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeFragment : BaseFragment() {
    /**
     * Assigned in initUI, which must run before getList's callback or a refresh touches it.
     */
    lateinit var mAdapter: BaseBindingAdapter<ListenerEntity, ItemHomeListenerBinding>
    var mBinding: Patch201905FragmentHomeBinding? = null
    /**
     * Zero-based page index sent to getListenerList: reset to 0 on refresh and incremented before
     * each load-more.
     */
    var mPage = 0
    /**
     * Passed by reference to mAdapter, so rows are added or cleared here and then the adapter is
     * notified instead of receiving a new list.
     */
    var mList: ArrayList<ListenerEntity> = ArrayList()
    var mBannerList: ArrayList<BannerEntity.Banner> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so layout inflation, listener wiring, the
        // first requests and EventBus registration run only on the first call; later calls return
        // the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.patch201905_fragment_home,
                    container, false);
            initUI()
            getList()
            getBanner()
            // request the automatic label recommendation after a short delay
            GlobalScope.launch {
                delay(2000)
                getLable()
            }
            // Registered once together with the binding and unregistered in onDestroy, matching
            // the single creation guarded above.
            EventBus.getDefault().register(this)
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onNotifi(entity: EventBusEntity) {
        if (entity.notifi) {
            GlobalScope.launch {
                delay(2000)
                getLable()
            }
        }
    }


    private fun initUI() {
        // A pull-to-refresh empties the list and notifies the adapter first so no stale rows
        // remain, resets paging to page 0, reloads both list and banner, and re-enables load-more
        // that a short page may have switched off.
        mBinding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
                mPage = 0;
                getList()
                getBanner()
                mBinding?.refreshLayout?.setNoMoreData(false)
                // Called right away, so the refresh indicator closes without waiting for the
                // requests to return.
                refreshLayout.finishRefresh()
            }

        })
        mBinding?.refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is advanced before the request, so the next page's rows are appended after
                // the existing ones, e.g. page 0 then page 1.
                mPage++
                getList()
                refreshLayout.finishLoadMore()
            }
        })
        // Each row is bound straight from mList at the holder's position; click listeners are set
        // anew on every bind, so they always use the entity currently shown.
        mAdapter = object : BaseBindingAdapter<ListenerEntity, ItemHomeListenerBinding>(getActivity(), mList, R.layout.item_home_listener) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemHomeListenerBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.getBinding()
                val entity = mList.get(position)
                GlideUtils.setImage(entity.image_url, binding.ivHead)
                val list = java.util.ArrayList<LabelEntity>()
                // Kotlin's String.split with a String splits on the literal "|", not a regex;
                // empty pieces are skipped and only the text before any "/" is kept, so "a/x|b||c"
                // yields labels a, b, c.
                if (!TextUtils.isEmpty(entity.conversation)) {
                    val split = entity.conversation.split("|")
                    for (item in split) {
                        var temp = item
                        if (!TextUtils.isEmpty(temp)) {
                            if (temp.contains("/")) temp = temp.split("/")[0]
                            val labelEntity = LabelEntity()
                            labelEntity.label = temp
                            list.add(labelEntity)
                        }
                    }
                }
                // Rebuilds the row's label chips from the parsed list, replacing those left from
                // an earlier bind.
                checkLabel(binding.flBq, list)
                binding.tvEva.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(getActivity(), PingjiaLisActivity::class.java)
                        intent.putExtra("item_id", entity.uid)
                        startActivity(intent)
                    }
                })
                binding.clItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The same cos == "1" test chooses both the click target here and the
                        // price text below: HisVillaActivity for that value, otherwise the user is
                        // cached and a chat is opened.
                        if (entity.cos == "1") {
                            PublicStartActivityOper.startActivity(getContext(), HisVillaActivity::class.java, entity.uid)
                        } else {
                            UserCacheTableOper.save(entity.uid, entity.user_name, entity.image_url)
                            PublicStartActivityOper.openChat(getActivity(), entity.uid, entity.user_name)
                        }
                    }
                })
                if (entity.cos == "1") {
                    binding.tvPrice.setText("角色扮演")
                } else {
                    binding.tvPrice.setText("￥" + entity.start + "起")
                }

                if (entity.duration == 0.0) {
                    binding.tvSellTime.text = ("")
                } else {
                    // duration is divided by 3600 and shown with two decimals, e.g. 5400 becomes
                    // "1.50"; a duration of exactly 0.0 leaves the text empty.
                    binding.tvSellTime.text = ("已售:" + "%.2f".format(entity.duration / 60 / 60) + "小时" + "  ")
                }
                binding.tvEva.text = ("收到" + entity.ping + "条评价")
                binding.tvJob.text = (entity.vocation + "|" + entity.family_status + "|" + entity.educational_leve)
                binding.tvCity.text = (entity.residence_province + entity.residence_city)
            }
        }
        mBinding?.rv?.adapter = mAdapter
        mBinding!!.titleBar.titleSearch.setOnClickListener {
            startActivity(Intent(activity, QtzssActivity::class.java))
        }
        mBinding!!.titleBar.tvKefu.setOnClickListener {
            PublicStartActivityOper.startChat(activity, 2, false, "1000001281", "客服小助手")
        }
        mBinding!!.titleBar.tvZzb.setOnClickListener {
            var intent = Intent(context, VipHomeActivity::class.java)
            startActivity(intent)
        }
        // The same labels list fills the grid and supplies names for positions above 4, so its
        // order must match the fixed cases below.
        val labels = HomeLabelEntity().init()
        mBinding!!.mGridViewPager
                .setPageSize(10)
                .setGridItemClickListener(object : GridItemClickListener {
                    override fun click(page: Int, position: Int, icon: String) {
                        // Positions 0 to 4 open fixed screens; any other position opens
                        // ClassfyActivity with the name of the MineLabelEntity at that index.
                        when (position) {
                            0 -> {
                                val intent = Intent(activity, MyVillaActivity::class.java)
                                intent.putExtra("data0", CommonUtil.getHourseId(activity))
                                intent.putExtra("data1", CommonUtil.getMainId(activity))
                                startActivity(intent)
                            }
                            1 -> {
                                val intent = Intent(activity, HousingMallActivity::class.java)
                                startActivity(intent)
                            }
                            2 -> {
                                val intent = Intent(context, MitoActivity::class.java)
                                startActivity(intent)
                            }
                            3 -> {
                                PublicStartActivityOper.startActivity(context, PublicWebActivity::class.java, UrlUtils.HOST + "/index.php?c=evaluation&m=index", "心理测评")
                            }
                            4 -> {
                                PackageRecommendActivity.startActivity(activity)
                            }
                            else -> {
                                ClassfyActivity.startActivity(activity, (labels[position] as MineLabelEntity).name)
                            }
                        }
                    }
                }).init(labels);
        mBinding!!.tvSqqtz.setOnClickListener {
            // A stored true flag only shows a toast; otherwise SqqtzActivity is started.
            if (SharedPreferencesUtil.isListenter()){
                Toast.makeText(getActivity(),"您已经是倾听者了",Toast.LENGTH_SHORT).show()
            }else{
                startActivity(Intent(context,SqqtzActivity::class.java))
            }
        }
    }

    //标签********************************************************************************
    fun checkLabel(fl: FlexboxLayout, list: ArrayList<LabelEntity>) {
        // Clearing first is needed because a reused item view would otherwise keep the chips of
        // the row it showed before.
        fl.removeAllViews()
        for (bean in list) {
            addChildToFlexboxLayout(fl, bean)
        }
    }

    private fun addChildToFlexboxLayout(fl: FlexboxLayout, bean: LabelEntity) {
        // Inflated without a parent and then added, so each label gets its own view tagged with
        // its LabelEntity.
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_label, null)
        val tvName = view.findViewById(R.id.tv_label) as TextView
        tvName.text = bean.label
        view.tag = bean
        fl.addView(view)
    }

    fun getList() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getListenerList(mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ListenerListEntity>(activity, false) {
                    override fun taskSuccess(entity: ListenerListEntity) {
                        // Results are appended, never replacing rows, so refresh must clear mList
                        // before asking for page 0.
                        mList.addAll(entity.data)
                        // A page shorter than 10 rows is taken as the last one, e.g. 7 rows
                        // disables further load-more until a refresh.
                        if (entity.data.size < 10) {
                            mBinding!!.refreshLayout.setNoMoreData(true)
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

    private fun getBanner() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BannerEntity>(activity) {
                    override fun taskSuccess(entity: BannerEntity) {
                        // The banner list is replaced, not appended, so repeated refreshes do not
                        // grow it.
                        mBannerList.clear()
                        mBannerList.addAll(entity.data)
                        val list = ArrayList<String>()
                        // Image URLs are taken in server order, so a banner position indexes the
                        // same item in entity.data.
                        for (item in entity.data) {
                            list.add(item.image)
                        }
                        mBinding!!.banner.setImgUrl(list)
                        mBinding!!.banner.setOnImgClickListener(object : MyBanner.OnImgClickListener {
                            // Clicks are handled by position only: 0 opens the VIP home, 1 opens
                            // course details when linkurl starts with k or K, 2 opens linkurl in a
                            // web view, and other positions do nothing.
                            override fun setOnImgClickListener(url: String?, position: Int) {
                                if (position==0){
                                    val intent = Intent(getActivity(), VipHomeActivity::class.java)
                                    startActivity(intent)
                                }else if (position==1){
                                    //跳转课程详情
                                    var link = entity.data.get(position).linkurl.take(1)
                                    // The leading letter is dropped from the id, e.g. "k123" opens
                                    // course details for "123"; a link with any other first letter
                                    // is ignored.
                                    if (link=="k" || link=="K"){
                                        CourseDetailsActivity.startActivity(getActivity(),entity.data.get(position).linkurl.substring(1))
                                    }
                                }else if (position==2){
                                    WebViewActivity.startActivity(getActivity(),entity.data.get(position).linkurl)
                                }
                            }
                        })
                    }
                })
    }
    /**
     * Logs start and end around a request for the current user's uid; the !! throws if no user
     * info is stored.
     */
    suspend fun getLable(){
        AppLog.e("GlobalScope","自动推荐接口启动")
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getUserLable(AppUserHelp.getAppManager().getUserInfo()!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(activity,false) {
                    // Success only logs; the response body is not used.
                    override fun taskSuccess(entity: BaseEntity) {
                        AppLog.e("GlobalScope","自动推荐接口结束")
                    }
                })
    }
}
