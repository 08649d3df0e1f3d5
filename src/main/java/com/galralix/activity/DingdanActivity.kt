/*
 * Shows the current user's service orders in a list, filtered by a role toggle and a status tab,
 * with action buttons on each row. Setup builds the views and tabs, then loads once. The role
 * toggle sets mTitleType, a tab sets mType, and both then call refreshList, which clears mList and
 * calls getData. mRequestId makes sure only the newest request fills the list. Row buttons confirm
 * in a dialog and call editStatus, which refreshes the whole list on success. An Int event
 * delivered on the main thread marks one row as finished.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View
import com.ly.appmanager.AppUserHelp
import com.ly.view.ShowDialog
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.utils.MyOnTabSelectedListener
import com.galralix.P05Service
import com.galralix.entity.OrderEntity
import com.galralix.entity.OrderListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityDingdanBinding
import com.xj.divineloveparadise.databinding.ItemDdBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.dialog.NoTitleDialog
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DingdanActivity : BaseActivity() {

    lateinit var mBinding: ActivityDingdanBinding
    lateinit var mAdapter: BaseBindingAdapter<OrderEntity, ItemDdBinding>
    var mList = ArrayList<OrderEntity>()
    /**
     * Tab labels in tab-index order. initTabLayout maps each index to the mType value sent to the
     * server.
     */
    var title = arrayOf("全部", "未完成", "待评价", "已结束", "已退款")
    /**
     * 列表类型，由顶部单选按钮切换：0 左侧  1 右侧
     */
    var mTitleType = 0
    /**
     * 全部:0 未完成:5 待评价:2 已结束:3 已退款:4
     */
    var mType = 0
    //页数
    var mPage = 0
    /**
     * Incremented by every getData call. Each response checks it against the id captured when it
     * was sent, so a reply from an older query cannot add rows to a newer one.
     */
    private var mRequestId = 0


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(position: Int) {
        // The index may be stale if the list was cleared or shrunk since it was sent, so
        // out-of-range positions are ignored.
        if (position < mList.size) {
            // servicestatus 1 matches no branch of the button switch, and orderstatus 1 fails the
            // evaluate check, so the rebound row shows neither action buttons nor evaluate.
            mList[position].servicestatus = 1
            mList[position].orderstatus = 1
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView. initView must create mAdapter before any tab or
        // refresh listener can call refreshList.
        mBinding = DataBindingUtil.setContentView<ActivityDingdanBinding>(this, R.layout.activity_dingdan)
        initView()
        initTabLayout()
        getData()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // Right (1) queries by uid and shows the listener's avatar, name and price. Left (0)
        // queries by listener id and shows the user's avatar, name and listenerprice.
        mBinding.titleBar!!.rg.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.rbtn_left -> {
                    mTitleType = 0;
                    refreshList()
                }

                R.id.rbtn_right -> {
                    mTitleType = 1;
                    refreshList()

                }
                else -> {
                }
            }
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshList()
            // The refresh animation stops at once and does not wait for the reload request.
            refreshLayout.finishRefresh()
        }
        // Pulling up never fetches more rows; it only marks the list as fully loaded, because
        // getData returns everything in one request.
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mBinding.refreshLayout.setNoMoreData(true)
            refreshLayout.finishLoadMore()
        }
        //列表
        mAdapter = object : BaseBindingAdapter<OrderEntity, ItemDdBinding>(this@DingdanActivity, mList, R.layout.item_dd) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemDdBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val item = mList[position]
                binding.tvTime.text = item.createtime
                // mealtype 1 gives the text-service label; any other value gives the voice label.
                // orderMeal is appended in both cases.
                binding.tvInfo.setLeftBottomString((if (item.mealtype == 1) "文字服务订单" else "语音服务订单") + item.orderMeal)
                if (mTitleType == 1) {
                    GlideUtils.setImage(item.listener_image_url, binding.tvInfo.leftIconIV)
                    binding.tvInfo.setLeftTopString(item.listener_username)
                    binding.tvStatus.text = item.serviceText
                    binding.tvInfo.setRightString("￥" + item.price)
                } else {
                    GlideUtils.setImage(item.user_image_url, binding.tvInfo.leftIconIV)
                    binding.tvInfo.setLeftTopString(item.user_username)
                    binding.tvStatus.text = item.serviceText
                    binding.tvInfo.setRightString("￥" + item.listenerprice)
                }
                // Rows are recycled, so every button is hidden first. Without this, a reused row
                // would keep the buttons of the order it showed before.
                binding.tvPause.visibility = View.GONE
                binding.tvReturn.visibility = View.GONE
                binding.tvStart.visibility = View.GONE
                binding.tvOver.visibility = View.GONE
                binding.tvDel.visibility = View.GONE
                binding.tvPay.visibility = View.GONE
                binding.tvPj.visibility = View.GONE
                // Status 0 and 3 show start, finish and refund. Status 2 shows pause in place of
                // start. Status 1 and any other value leave them all hidden.
                when (item.servicestatus) {
                    0 -> {
                        binding.tvStart.visibility = View.VISIBLE
                        binding.tvOver.visibility = View.VISIBLE
                        binding.tvReturn.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.tvPause.visibility = View.VISIBLE
                        binding.tvOver.visibility = View.VISIBLE
                        binding.tvReturn.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.tvStart.visibility = View.VISIBLE
                        binding.tvOver.visibility = View.VISIBLE
                        binding.tvReturn.visibility = View.VISIBLE
                    }
                }
                // An order with status 0 overrides the service buttons and shows only pay and
                // delete.
                if(item.status==0){
                    binding.tvPause.visibility = View.GONE
                    binding.tvReturn.visibility = View.GONE
                    binding.tvStart.visibility = View.GONE
                    binding.tvOver.visibility = View.GONE
                    binding.tvPay.visibility = View.VISIBLE
                    binding.tvDel.visibility = View.VISIBLE
                }
                // Evaluate appears only for a finished service (1) whose orderstatus is still 0,
                // and only in the right-hand role.
                if (item!!.servicestatus == 1 && item!!.orderstatus == 0 && mTitleType == 1) {
                    binding.tvPj.visibility = View.VISIBLE
                } else {
                    binding.tvPj.visibility = View.GONE
                }
                // In the left-hand role, service and delete buttons stay hidden, but pay can still
                // show when status is 0.
                if(mTitleType==0){
                    binding.tvPause.visibility = View.GONE
                    binding.tvReturn.visibility = View.GONE
                    binding.tvStart.visibility = View.GONE
                    binding.tvOver.visibility = View.GONE
                    binding.tvDel.visibility = View.GONE
                }
                // Listeners capture item and position at bind time. Because every refresh rebinds
                // its rows, these values follow the current list.
                binding.tvReturn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        ShowDialog(this@DingdanActivity).show("温馨提示", "取消", "确定", "是否申请退款？", object : ShowDialog.OperOnClickListener {
                            override fun leftOnclick(msg: String) {}
                            override fun rightOnclick(msg: String) {
                                // The refund request sends status "2" with no remaining time.
                                editStatus(item.orderid, "2", null)
                            }
                        })
                    }
                })
                binding.tvInfo.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@DingdanActivity, DdxqActivity::class.java)
                        intent.putExtra("item_id", item.orderid)
                        startActivity(intent)
                    }
                })
                binding.tvPj.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@DingdanActivity, PingjiaActivity::class.java)
                        intent.putExtra("item_id", item.orderid)
                        startActivity(intent)
                    }
                })
                binding.tvPay.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@DingdanActivity, LjzfActivity::class.java)
                        intent.putExtra("item_id", item.orderid)
                        intent.putExtra("pos", position)
                        startActivity(intent)
                    }
                })
                binding.tvStart.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val dialog = NoTitleDialog("是否开始服务？")
                        dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                            override fun sure() {
                                editStatus(item.orderid, "2", null)

                                // Updating the row right away swaps start for pause without
                                // waiting for the server. editStatus then reloads the whole list
                                // on success.
                                mList[position].servicestatus = 2
                                notifyItemChanged(position)
                            }

                            override fun cancel() {

                            }
                        })
                        dialog.show(fragmentManager, "manage")
                    }
                })
                binding.tvPause.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val dialog = NoTitleDialog("是否暂停服务？")
                        dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                            override fun sure() {
                                editStatus(item.orderid, "3", null)
                                // Setting status 3 locally makes the row show start again in place
                                // of pause.
                                mList[position].servicestatus = 3
                                notifyItemChanged(position)
                            }

                            override fun cancel() {

                            }
                        })
                        dialog.show(fragmentManager, "manage")
                    }
                })
                binding.tvOver.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val dialog = NoTitleDialog("确定完成服务？")
                        dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                            override fun sure() {
                                // Finishing is the only action that sends the order's surplustime
                                // with the new status.
                                editStatus(item.orderid, "1",item.surplustime)
                                mList[position].servicestatus = 1
                                notifyItemChanged(position)
                            }

                            override fun cancel() {

                            }
                        })
                        dialog.show(fragmentManager, "manage")
                    }
                })
            }
        }
        mBinding.rv.adapter = mAdapter

    }

    /**
     * 上面选项卡 TabLayout
     */
    private fun initTabLayout() {
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not trigger an extra refresh.
        val length = title.size
        for (i in 0 until length) {
            val tab = mBinding.tabLayout.newTab().setText(title[i])
            mBinding.tabLayout.addTab(tab)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {

            override fun onTabSelected(arg0: TabLayout.Tab) {
                // The tab index is sent as the type, except index 1, which becomes 5. For example,
                // tab 2 sends "2" and tab 1 sends "5".
                mType = arg0.position
                if(arg0.position==1){
                    mType=5
                }
                refreshList()
            }
        })
    }

    fun refreshList() {
        // Old rows are cleared and redrawn before the request goes out, so a slow reply never
        // shows the previous filter's orders.
        mList.clear()
        mAdapter.notifyDataSetChanged()
        mPage = 0
        getData()
        // Load-more is re-enabled here. Because getData is asynchronous, a short reply can still
        // turn it off again in taskSuccess.
        mBinding.refreshLayout.setNoMoreData(false)
    }

    fun getData() {
        var uid = ""
        var listenerId = ""
        // Captured by the subscriber below and compared on success.
        val requestId = ++mRequestId
        // Exactly one of the two ids gets the logged-in uid; the other stays empty and is sent as
        // null. If no user info is set, the !! throws.
        if (mTitleType == 1)
            uid = AppUserHelp.getAppManager().userInfo!!.uid
        else
            listenerId = AppUserHelp.getAppManager().userInfo!!.uid
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getUserOrder(if (TextUtils.isEmpty(uid)) null else uid,
                if (TextUtils.isEmpty(listenerId)) null else listenerId, mType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {

                    override fun taskSuccess(entity: OrderListEntity) {
                        // A reply to a superseded request is dropped without touching the list.
                        if (requestId != mRequestId) return
                        mList.addAll(entity.data)
                        // A page shorter than 10 rows marks the end. For example, 7 rows disables
                        // load-more, while exactly 10 leaves it on.
                        if (entity.data.size < 10) {
                            mBinding.refreshLayout.setNoMoreData(true)
                        }
                        // Whether the empty placeholder or the list shows depends on the total
                        // rows held, not on this reply alone.
                        if (mList.size == 0) {
                            mBinding.llEmpty.visibility = View.VISIBLE
                            mBinding.rv.visibility = View.GONE
                        } else {
                            mBinding.llEmpty.visibility = View.GONE
                            mBinding.rv.visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

    /**
     * The buttons send status "1" to finish, "2" to start or request a refund, and "3" to pause.
     * surplustime is null except when finishing. On success it shows the server's message and
     * reloads, which also invalidates any request still in flight.
     */
    fun editStatus(orderId: String, status: String,surplustime:String?) {
        MyRequestUtils.getRequestServices(P05Service::class.java).editOrderStatus(orderId, status,surplustime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.resultMessage)
                        refreshList()
                    }
                })
    }

}
