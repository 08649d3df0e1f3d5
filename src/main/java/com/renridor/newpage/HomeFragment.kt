/*
 * Builds the home tab: a toolbar with a two-entry popup menu, a row of experts, a paged list of
 * recommended users, and shortcut views that start other screens. The binding is inflated once and
 * kept, so initUI and initData run only on the first onCreateView call that finds it null. Data
 * comes from MainService through RxJava: the request runs on the io scheduler, and the result is
 * handled on the main thread. The results go into mList and mProList, the same list objects the
 * two adapters read, and each success handler appends items and then notifies the matching
 * adapter. mPage is the page sent to getHomeInfo: pull-to-refresh and the recommend change button
 * set it back to 1, and load-more raises it by one.
 */
package com.renridor.newpage

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import com.ly.utils.TextUtils
import com.ly.view.ShowDialog
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.MainService
import com.renridor.base.BaseFragment
import com.renridor.constant.SharedPreferencesUtil
import com.renridor.entity.ExpertListEntity
import com.renridor.entity.HomeInfoEntity
import com.renridor.entity.RecommendListEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.activity.tab1.HousingMallActivity
import com.xj.activity.tab2.FamilyRequestActivity
import com.xj.activity.tab2.TongchengZhaobanActivity
import com.xj.activity.tab2.ZhizunBaoUserActivity
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ItemHomeProBinding
import com.xj.divineloveparadise.databinding.ItemHomeRecommendListBinding
import com.xj.divineloveparadise.databinding.Patch201901FragmentHomeBinding
import com.xj.main.MainActivity
import com.xj.mine.emotionalExpert.EmotionalExpertActivity
import com.xj.model.HomeRecommendItemBean
import com.xj.model.TopRightPopupData
import com.xj.newMvp.FindManActivity
import com.xj.utils.ImageOptions
import com.xj.utils.PublicStartActivityOper
import com.xj.villa.HisVillaActivity
import com.youth.banner.loader.ImageLoader
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The adapters and the popup are lateinit and assigned in initUI. getData must therefore run after
 * initUI, because its success handler notifies mAdapter and mProAdapter.
 */
class HomeFragment : BaseFragment() {
    /**
     * Recommendation adapter that reads mList by reference. Adding to or clearing mList shows up
     * only after notifyDataSetChanged is called.
     */
    lateinit var mAdapter: BaseBindingAdapter<HomeRecommendItemBean, ItemHomeRecommendListBinding>
    /**
     * Nullable so that onCreateView can tell whether it already inflated. Every other method reads
     * it with !! and assumes onCreateView has run.
     */
    private var mBinding: Patch201901FragmentHomeBinding? = null
    /**
     * Expert adapter that reads mProList by reference, in the same way mAdapter reads mList.
     */
    lateinit var mProAdapter: BaseBindingAdapter<HomeInfoEntity.ExpertEntity, ItemHomeProBinding>
    lateinit var showDialog: ShowDialog
    lateinit var topRightBasePopupWindow: TopRightBasePopupWindowHasIcon
    /**
     * Backing list for mAdapter. getData, moreRecomment and recommentChange append to it, while
     * refresh and the tvChange handler empty it.
     */
    var mList = ArrayList<HomeRecommendItemBean>()
    /**
     * Backing list for mProAdapter. getData and proChange append to it, while refresh and the
     * tvChangeBottom handler empty it.
     */
    var mProList = ArrayList<HomeInfoEntity.ExpertEntity>()
    /**
     * Page number passed to getHomeInfo. It starts at 1, and load-more raises it before
     * requesting, so the first load-more asks for page 2.
     */
    var mPage = 1
    /**
     * Popup entries. Their insertion order decides which screen each click position opens.
     */
    var toplist = ArrayList<TopRightPopupData>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first call inflates and wires the views. Later calls return the same root, so
        // listeners are not attached twice and the first request is not sent again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.patch201901_fragment_home, container, false)
            initUI()
            initData()
        }
        return mBinding!!.root
    }

    private fun initData() {
        getData()
    }

    fun initUI() {

        mBinding!!.titleBar!!.publicToolbarTitleTv.text = "首页"
        // The popup is created before toplist is filled, but every show call below passes toplist
        // again, so both entries are present when it opens.
        topRightBasePopupWindow = TopRightBasePopupWindowHasIcon(context, toplist)
        // toplist is a field, so its contents last as long as this fragment instance. The size
        // check stops the two entries from being added a second time.
        if (toplist.size == 0) {
            toplist.add(TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"))
            toplist.add(TopRightPopupData(R.mipmap.icon_zhizunbao, "至尊宝贵族"))
        }
        mBinding!!.titleBar!!.jiaImg.visibility = View.VISIBLE
        mBinding!!.titleBar!!.jiaImg.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                topRightBasePopupWindow.show(mBinding!!.titleBar!!.jiaImg, toplist, object :
                    TopRightBasePopupWindowHasIcon.OnItemClick {
                    override fun click(view: View?, position: Int, name: String?) {
                        // Position 0 is the first entry added to toplist and position 1 the
                        // second. Any other position does nothing.
                        when (position) {
                            0 -> {
                                val intent = Intent(activity, HousingMallActivity::class.java)
                                startActivity(intent)
                            }
                            1 -> {
                                val intent = Intent(activity, BuyZZBActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                })
            }
        })
        showDialog = ShowDialog(context)

        // A refresh empties both lists and notifies both adapters before requesting, so the old
        // rows vanish at once. mPage returns to 1 so getData asks for the first page again. The
        // no-more-data flag is cleared so load-more works until a short page sets it.
        mBinding!!.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mList.clear()
                mProList.clear()
                mAdapter.notifyDataSetChanged()
                mProAdapter.notifyDataSetChanged()
                mPage = 1
                getData()
                mBinding!!.refreshLayout.setNoMoreData(false)
                refreshLayout.finishRefresh()
            }

        })
        // Load-more fetches only the next page of recommendations; the expert row is left as it
        // is.
        mBinding!!.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                mPage++
                moreRecomment()

                // The load-more footer is closed as soon as the request starts. The new rows
                // appear later, when moreRecomment's success handler notifies the adapter.
                refreshLayout.finishLoadMore()
            }
        })

        //专家列表
        mProAdapter = object : BaseBindingAdapter<HomeInfoEntity.ExpertEntity, ItemHomeProBinding>
            (activity, mProList, R.layout.item_home_pro) {
            // Each bind reads the item at position straight from mProList. The list and the
            // adapter's count therefore have to change together through notifyDataSetChanged.
            override fun onBindViewHolder(holder: BaseBindingVH<ItemHomeProBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val item = mProList[position]
                GlideUtils.setImage(item.image_url, binding.img)
                // The whole row and the consult button both open EmotionalExpertActivity with the
                // same expertId extra.
                binding.vLayout.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        //跳咨询
                        val intent = Intent(activity, EmotionalExpertActivity::class.java)
                        intent.putExtra("expertId", item.id)
                        startActivity(intent)
                    }

                })
                binding.tvConsultation.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        //跳咨询
                        val intent = Intent(activity, EmotionalExpertActivity::class.java)
                        intent.putExtra("expertId", item.id)
                        startActivity(intent)
                    }

                })
            }

        }
        mBinding!!.rvPro.adapter = mProAdapter
        //推荐列表
        mAdapter = object : BaseBindingAdapter<HomeRecommendItemBean, ItemHomeRecommendListBinding>
            (activity, mList, R.layout.item_home_recommend_list) {

            override fun onBindViewHolder(holder: BaseBindingVH<ItemHomeRecommendListBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                // Rows are bound from mList by position, just as the expert rows are bound from
                // mProList.
                val item = mList[position]
                binding.name.text = item.user_name
                // Builds the info line from up to four fields and skips the empty ones. Age gets
                // no separator before it and the other fields each start with "|". For example,
                // age 25, stature 170 and an empty degree and position give "25岁|170cm".
                val sb = StringBuilder()
                if (TextUtils.isEmpty(item.age)==false){
                    sb.append(item.age+"岁")
                }
                if (TextUtils.isEmpty(item.stature)==false){
                sb.append("|" + item.stature + "cm")
                }
                if (TextUtils.isEmpty(item.degree)==false){
                sb.append("|" + item.degree)
                }
                if (TextUtils.isEmpty(item.position_name)==false){
                sb.append("|" + item.position_name)
                }
                binding.info.text = sb.toString()
                binding.description.text = "寻找:" + item.need
                GlideUtils.setImage(item.image_url, binding.img)
                // Gender, diamond and house are all compared with the string "1". Any other value,
                // null included, takes the else branch, which shows the girl icon or hides the
                // badge.
                if ("1" == item.gender) {
                    binding.genderImg.setImageResource(R.mipmap.third_ico_boy)
                } else {
                    binding.genderImg.setImageResource(R.mipmap.third_ico_girl)
                }
                if ("1" == item.diamond) {
                    binding.zhizunbaoImg.visibility = View.VISIBLE
                } else {
                    binding.zhizunbaoImg.visibility = View.GONE
                }
                if ("1" == item.house) {
                    binding.houseImg.visibility = View.VISIBLE
                } else {
                    binding.houseImg.visibility = View.GONE
                }
                binding.chat.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        // Starts a chat with this item's uid and user_name. The 3 and false
                        // arguments are passed to PublicStartActivityOper unchanged.
                        PublicStartActivityOper.startChat(
                            context,
                            3,
                            false,
                            item.uid,
                            item.user_name
                        )
                    }
                })
                // Sends the uid to FamilyRequestActivity under the key "data". The row click below
                // sends the same uid under "data0", so each target screen gets it under a
                // different key.
                binding.createFamily.setOnClickListener(object : OnClickListener{
                    override fun onClick(v: View?) {
                        var intent = Intent(context,FamilyRequestActivity::class.java)
                        intent.putExtra("data",item.uid)
                        startActivity(intent)
                    }
                })
                // A tap anywhere else on the row opens HisVillaActivity for this user.
                binding.vLayout.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        //跳别墅
                        val intent = Intent(activity, HisVillaActivity::class.java)
                        intent.putExtra("data0", item.uid)
                        startActivity(intent)
                    }

                })
            }
        }
        mBinding!!.rv.adapter = mAdapter
        // tvHomeLove, tvHomeChild and tvHomeMarry each start their screen with no extras.
        mBinding!!.tvHomeLove.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, LoveActivity::class.java)
                startActivity(intent)
            }
        })

        mBinding!!.tvHomeChild.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, ChildActivity::class.java)
                startActivity(intent)
            }
        })

        mBinding!!.tvHomeMarry.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, MarryActivity::class.java)
                startActivity(intent)
            }
        })

        mBinding!!.tvHomeSchool.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
            }
        })

        mBinding!!.tvHomePro.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Opens PublicWebActivity through PublicStartActivityOper, passing it a fixed
                // address as the argument.
                PublicStartActivityOper.startActivity(
                    context, PublicWebActivity::class.java,
                    "http://app.partner-site.example//index.php?c=wechatplat&m=partners"
                )
            }
        })
        mBinding!!.tvChangeBottom.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                // The old experts are dropped before the request, and the adapter is told right
                // away. If the request fails, the list stays empty.
                mProList.clear()
                mProAdapter.notifyDataSetChanged()
                // mProList is empty at this point and proChange only appends, so after success the
                // row holds just the new set.
                proChange()
            }
        })
        // Replaces the recommendations with the set from changeRecomment. mPage and the
        // no-more-data flag are reset, so a later load-more asks getHomeInfo for page 2.
        mBinding!!.tvChange.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                mPage = 1
                mList.clear()
                mAdapter.notifyDataSetChanged()
                mBinding!!.refreshLayout.setNoMoreData(false)
              recommentChange()
            }
        })

        mBinding!!.tvHomeZzb.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, ZhizunBaoUserActivity::class.java)
                startActivity(intent)
            }

        })

        mBinding!!.tvHomeSearch.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, FindManActivity::class.java)
                startActivity(intent)
            }
        })
        mBinding!!.tvHomeCity.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, TongchengZhaobanActivity::class.java)
                startActivity(intent)
            }
        })
        // The banner opens the same BuyZZBActivity screen as popup position 1.
        mBinding!!.banner.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(activity, BuyZZBActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Loads the home info for mPage and appends both recommendations and experts. It then stores
     * the dynamic count and hands it to MainActivity.
     */
    fun getData() {

        MyRequestUtils.getRequestServices(MainService::class.java).getHomeInfo(mPage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<HomeInfoEntity>(activity) {
                override fun taskSuccess(entity: HomeInfoEntity) {
                    mList.addAll(entity.recomment)
                    // A page with fewer than 10 recommendations counts as the last one. For
                    // example, 7 items set no-more-data and the footer stops loading, while a full
                    // page of 10 leaves it open.
                    if (entity.recomment.size<10){
                        mBinding!!.refreshLayout.setNoMoreData(true)
                    }
                    mAdapter.notifyDataSetChanged()
                    mProList.addAll(entity.expert)
                    mProAdapter.notifyDataSetChanged()
                    // The dynamic count is saved under "jws" and read back with a default of 0 to
                    // update MainActivity's find badge. The cast means this fragment has to be
                    // hosted by MainActivity.
                    SharedPreferencesUtil.saveInt("jws",entity.dynamic)
                    (activity as MainActivity).setFindRed(SharedPreferencesUtil.getInt("jws",0))
                }

            })
    }

    /**
     * Requests getHomeInfo for the current mPage but keeps only the recommendations. The experts
     * in the response are ignored, so the expert row is not appended to again.
     */
    fun moreRecomment() {

        MyRequestUtils.getRequestServices(MainService::class.java).getHomeInfo(mPage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<HomeInfoEntity>(activity) {
                override fun taskSuccess(entity: HomeInfoEntity) {
                    mList.addAll(entity.recomment)
                    // Uses the same rule of fewer than 10 items meaning the last page as getData.
                    if (entity.recomment.size<10){
                        mBinding!!.refreshLayout.setNoMoreData(true)
                    }
                    mAdapter.notifyDataSetChanged()
                }

            })
    }
    /**
     * Fetches a different set of experts and appends it to mProList. The tvChangeBottom handler
     * clears the list first, so the new set replaces the old one.
     */
    fun proChange() {

        MyRequestUtils.getRequestServices(MainService::class.java).changeExpert().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ExpertListEntity>(activity) {
                override fun taskSuccess(entity: ExpertListEntity) {
                    // addAll keeps anything already in mProList and puts the new experts after it.
                    mProList.addAll(entity.list as MutableList<HomeInfoEntity.ExpertEntity>)
                    mProAdapter.notifyDataSetChanged()
                }

            })
    }
    /**
     * Fetches a new set of recommendations and appends it to mList. Unlike moreRecomment, it
     * ignores mPage and never sets the no-more-data flag.
     */
    fun recommentChange() {

        MyRequestUtils.getRequestServices(MainService::class.java).changeRecomment().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<RecommendListEntity>(activity) {
                override fun taskSuccess(entity: RecommendListEntity) {
                    // The tvChange handler has already emptied mList, so the list holds only this
                    // response after the notify below.
                    mList.addAll(entity.list as MutableList<HomeRecommendItemBean>)
                 mAdapter.notifyDataSetChanged()
                }

            })
    }
    private inner class GlideImageLoader : ImageLoader() {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {

            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(path.toString(), imageView, ImageOptions.options)
        }
    }


}
