/*
 * Searches a remote listing of people in one of two types picked from a spinner, shows the results
 * as pages in a refreshable list, and keeps past search terms in shared preferences. Every search
 * starts from the button, the keyboard, a history chip or the launch intent, and goes through
 * refreshList or getList. These ask the P05Service search for the current page and append the rows
 * to mList, which the adapter draws. The listeners and the network callback share mPage, mType and
 * mListType. mListType is copied from mType only when page 0 is requested, so later spinner
 * changes don't alter how loaded rows look or react.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import com.google.android.flexbox.FlexboxLayout
import com.ly.appmanager.AppUserHelp
import com.ly.view.ShowDialog
import com.ly.view.SingleChoiceDialog
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.constant.SharedPreferencesUtil
import com.zalmefen.entity.LabelEntity
import com.galralix.P05Service
import com.galralix.entity.ListenerEntity
import com.galralix.entity.ListenerListEntity
import com.xj.activity.tab1.HousingMallActivity
import com.xj.activity.tab2.FamilyRequestActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityQtzssBinding
import com.xj.divineloveparadise.databinding.ItemHomeListenerBinding
import com.xj.utils.CommonUtil
import com.xj.utils.PublicStartActivityOper

import io.rong.imkit.RongIM

import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.glide.GlideUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Description: 搜索陪玩达人
 */
class QtzssActivity : BaseActivity() {
    lateinit var mBinding: ActivityQtzssBinding
    /**
     * Zero-based page index sent with each search; load-more raises it first, and getList lowers
     * it again when a type 1 search is refused.
     */
    var mPage = 0 //页码
    var mType = 0 //专家0，角色1
    private var mListType = 0 // type the rows in mList were fetched with
    lateinit var mAdapter: BaseBindingAdapter<ListenerEntity, ItemHomeListenerBinding>
    var mList = ArrayList<ListenerEntity>()
    /**
     * Terms shown as history chips, newest first and capped at 20 by getHistory.
     */
    var mHistroyList = ArrayList<String>()
    /**
     * View setup must come first because it creates mAdapter, which the search callback started
     * from initData needs when results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qtzss)
        initView()
        initData()
        initHistory()
    }

    fun initView() {
        initRecyclerView()
        mBinding.titleBar.titleRightTv.setOnClickListener {
            // An empty field only shows a toast and neither searches nor saves; otherwise the list
            // reloads from page 0 before the term is saved.
            if (mBinding.titleBar.etSearch.text.length > 0) {
                refreshList()
                saveHistory(mBinding.titleBar.etSearch.text.toString())
            } else {
                toast("请输入关键字")
            }
        }
        mBinding.titleBar.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (textView.text.toString().length > 0) {
                    refreshList()
                    saveHistory(textView.text.toString())
                } else {
                    Toast.makeText(this@QtzssActivity, "请输入关键字", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs after the search.
            false
        }
        val ss = arrayOf("专家", "角色")
        val adapter = ArrayAdapter<String>(this, R.layout.item_spinner, ss)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.titleBar.spinner.setAdapter(adapter)
        mBinding.titleBar.spinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?, pos: Int, l: Long
            ) {
                // Only records the choice; nothing reloads until the next search, and rows already
                // shown keep following mListType.
                mType = pos
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })

    }

    fun initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener {
            refreshList()
            // finishRefresh is called at once, not when the response comes back; refreshList
            // clears and reloads the list itself.
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before fetching; if getList refuses a type 1 search, it steps
            // mPage back down so the next attempt asks for the same page.
            mPage++
            getList()
            it.finishLoadMore()
        }
        mAdapter =
            object : BaseBindingAdapter<ListenerEntity, ItemHomeListenerBinding>(this, mList, R.layout.item_home_listener) {
                override fun onBindViewHolder(holder: BaseBindingVH<ItemHomeListenerBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val binding = holder.getBinding()
                    // Rows are read from mList, the same list handed to the adapter, so appending
                    // there and notifying is how new results appear.
                    val entity = mList.get(position)
                    GlideUtils.setImage(entity.image_url, binding.ivHead)
                    val list = ArrayList<LabelEntity>()
                    // Labels come from the "|"-separated conversation string, and empty pieces are
                    // skipped, so "a||b|" gives two labels. The label container is refilled for
                    // every row, so an empty conversation leaves it empty.
                    if (!TextUtils.isEmpty(entity.conversation)) {
                        val ss = entity.conversation.split("|")
                        for (s in ss) {
                            if (!TextUtils.isEmpty(s)) {
                                val labelEntity = LabelEntity()
                                labelEntity.label = s
                                list.add(labelEntity)
                            }
                        }
                    }
                    checkLabel(binding.flBq, list)
                    binding.tvPrice.setText("￥" + entity.start + "起")
                    // duration is treated as seconds and shown as hours with two decimals, so 5400
                    // gives 1.50; zero clears the text so a recycled row shows nothing stale.
                    if (entity.duration.toDouble() == 0.00) {
                        binding.tvSellTime.setText("")
                    } else
                        binding.tvSellTime.setText("月售:" + String.format("%.2f", (entity.duration.toDouble() / 60.0 / 60)) + "小时  ")
                    binding.tvEva.setText("收到" + entity.ping + "条评价")
                    binding.tvJob.setText(entity.vocation + "|" + entity.family_status + "|" + entity.educational_leve + "|星座")
                    binding.tvCity.setText(entity.province + entity.city)
                    binding.clItem.setOnClickListener {
                        // The type the list was fetched with decides the action, not the spinner's
                        // current selection.
                        if (mListType == 0) {
                            RongIM.getInstance()
                                .startPrivateChat(
                                    this@QtzssActivity,
                                    entity.uid,
                                    entity.user_name
                                );
                        }
                    }
                    // Which views show depends on the type the list was fetched with.
                    if (mListType == 0) {
                        binding.flBq.setVisibility(View.VISIBLE)
                        binding.tvJsby.setVisibility(View.GONE)
                        binding.tvZs.setVisibility(View.GONE)
                        binding.ivGy.setVisibility(View.GONE)
                    } else {
                        binding.flBq.setVisibility(View.GONE)
                        binding.tvJsby.setVisibility(View.VISIBLE)
                        binding.tvJsby.setText("")
                    }
                    // For type 1 rows with a non-empty cosplay string, the pieces are shown
                    // space-separated, "a|b" becoming "a b ", and the click listener set above is
                    // replaced by a role-choice dialog; type 1 rows without cosplay keep the
                    // earlier listener, which does nothing for type 1.
                    if (!TextUtils.isEmpty(entity.cosplay) && mListType == 1) {
                        binding.tvJsby.setText("")
                        val cosplayList = entity.cosplay.split("|")
                        for (s in cosplayList) {
                            if (!TextUtils.isEmpty(s)) {
                                binding.tvJsby.setText(binding.tvJsby.getText().toString() + s + " ")
                            }
                        }
                        binding.clItem.setOnClickListener {
                            SingleChoiceDialog(this@QtzssActivity).show("请选择你想要扮演的角色", "取消", "下一步",
                                cosplayList,
                                object : SingleChoiceDialog.OperOnClickListener {
                                    override fun leftOnclick(msg: String?, pos: Int) {}
                                    override fun rightOnclick(msg: String?, pos: Int) {
                                        // The next step depends on CommonUtil.getHourse returning
                                        // "1": then FamilyRequestActivity opens with the row's uid
                                        // under "data"; any other value shows a prompt whose right
                                        // button opens HousingMallActivity.
                                        if (CommonUtil.getHourse(this@QtzssActivity) == "1") {
                                            val intent = Intent(
                                                this@QtzssActivity,
                                                FamilyRequestActivity::class.java
                                            )
                                            intent.putExtra("data", entity.uid)
                                            startActivity(intent)
                                        } else {
                                            ShowDialog(this@QtzssActivity)
                                                .show(
                                                    "温馨提示",
                                                    "残忍拒绝",
                                                    "立即升级",
                                                    "你当前没有空的密室，暂时无法邀请ta人进行角色扮演！是否进行vip至尊宝升级？",
                                                    object : ShowDialog.OperOnClickListener {
                                                        override fun leftOnclick(msg: String) {}
                                                        override fun rightOnclick(msg: String) {
                                                            PublicStartActivityOper.startActivity(
                                                                this@QtzssActivity,
                                                                HousingMallActivity::class.java,
                                                                ""
                                                            )
                                                        }
                                                    })
                                        }
                                    }

                                })
                        }
                    }
                }
            }
        mBinding.rv.setAdapter(mAdapter)
    }


    /**
     * The list is emptied and the adapter told before the page resets; the no-more-data flag is
     * cleared after getList because the response is delivered later on the main thread, so a short
     * first page can still set it again.
     */
    fun refreshList() {
        mList.clear()
        mAdapter.notifyDataSetChanged()
        mPage = 0
        getList();
        mBinding.refreshLayout.setNoMoreData(false)
    }

    fun initData() {
        // Only a non-empty "name" extra starts a search; getList is called directly because mList
        // is still empty and mPage is 0 here, so these results also set mListType.
        val key = intent.getStringExtra("name")
        if (!TextUtils.isEmpty(key)) {
            mBinding.titleBar.etSearch.setText(key)
            getList()
        }
    }

    fun initHistory() {
        getHistory()
        // Clearing stores an empty string, which getHistory then reads as no entries and hides the
        // history area.
        mBinding.ivCleanHistroy.setOnClickListener {
            SharedPreferencesUtil.saveString("history", "")
            getHistory();
        }

    }

    fun saveHistory(str: String) {
        val historyStr = SharedPreferencesUtil.getString("history", "")
        // Entries are stored newest first, each followed by a comma, so a term is only added when
        // it is not already one of the entries. Saving "c" into "b,a," gives "c,b,a,".
        if (!historyStr.split(",").contains(str)) {
            val sb = StringBuilder(historyStr)
            sb.insert(0, "$str,")
            SharedPreferencesUtil.saveString("history", sb.toString())
        }
    }

    private fun getHistory() {
        mHistroyList.clear()
        val historyStr = SharedPreferencesUtil.getString("history", "")
        // Dropping trailing empty pieces removes the one left by the final comma, so "b,a," gives
        // two entries and "" gives none.
        val ss = historyStr.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (ss.size ==0){
            mBinding.clHistory.visibility = View.GONE
            mBinding.flHis.removeAllViews()
            return
        }
        mBinding.clHistory.visibility = View.VISIBLE
        // Only the first 20 entries, the newest, are shown; the stored string itself is not
        // trimmed here.
        if (ss.size > 20) {
            mHistroyList.addAll(ss.take(20))
        } else
            mHistroyList.addAll(ss)

        checkHistroy(mBinding.flHis, mHistroyList)
    }

    /**
     * 全部标签清空，并且装填所有标签
     * @param fl 页面上显示标签所在的容器
     */
    fun checkLabel(fl: FlexboxLayout, list: ArrayList<LabelEntity>) {
        // Containers are reused by recycled rows, so removing first stops labels from an earlier
        // row piling up.
        fl.removeAllViews()
        for (bean in list) {
            addChildToFlexboxLayout(fl, bean)
        }
    }

    private fun addChildToFlexboxLayout(fl: FlexboxLayout, bean: LabelEntity) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_home_label, null)
        val textView = view.findViewById<TextView>(R.id.tv_label)
        textView.setText(bean.label)
        // The label entity is kept as the chip's tag.
        view.tag = bean
        fl.addView(view)
    }

    private fun checkHistroy(fl: FlexboxLayout, list: ArrayList<String>) {
        fl.removeAllViews()
        for (str in list) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
            val textView = view.findViewById<TextView>(R.id.tv_label)
            textView.setText(str)
            view.tag = str
            // Tapping a chip fills the search field and reruns the search from page 0, but does
            // not move the term to the front of the history.
            view.setOnClickListener {
                mBinding.titleBar.etSearch.setText(str)
                refreshList()
               mBinding.clHistory.setVisibility(View.GONE)
            }
            fl.addView(view)
        }
    }

    fun getList() {
        // Type 1 searches need CommonUtil.getHourse to return "1"; otherwise a prompt offers
        // HousingMallActivity through startActivityForResult with request code 1, the load-more
        // page step is undone, and no request is sent.
        if (mType == 1) {
            val appManager = AppUserHelp.getAppManager()
            AppLog.e(appManager.userInfo.userdiamond.toString())
            if (CommonUtil.getHourse(this) != "1") {
                ShowDialog(this)
                    .show(
                        "温馨提示",
                        "再逛逛",
                        "立即成为VIP至尊宝",
                        "你当前还不是赛客vip至尊宝用户，暂时不能使用该功能",
                        object : ShowDialog.OperOnClickListener {
                            override fun leftOnclick(msg: String) {}
                            override fun rightOnclick(msg: String) {
                                val intent2 = Intent(this@QtzssActivity, HousingMallActivity::class.java)
                                startActivityForResult(intent2, 1)
                            }
                        })
                if (mPage > 0) mPage--
                return
            }
        }
        // mListType changes only on a first page, so load-more pages keep the type of the rows
        // already shown even if the spinner changed since.
        if (mPage == 0) mListType = mType
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
            .searchListener(
                mType.toString(), mBinding.titleBar.etSearch.text.toString(),
                mPage
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ListenerListEntity>(this) {
                // Each success hides the history area, appends the page to mList and redraws; a
                // page of fewer than 10 rows marks the end of data, and the no-data text follows
                // whether mList as a whole is empty.
                override fun taskSuccess(entity: ListenerListEntity) {
                   mBinding.clHistory.setVisibility(View.GONE)
                    mList.addAll(entity.data)
                    if (entity.data.size < 10) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    if (mList.size == 0) {
                        mBinding.tvNodata.setVisibility(View.VISIBLE)
                    } else
                        mBinding.tvNodata.setVisibility(View.GONE)
                    mAdapter.notifyDataSetChanged()
                }
            })
    }
}
