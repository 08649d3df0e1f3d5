/*
 * Lets the user choose and submit labels of one of three kinds, picked by the "type" intent extra,
 * using mList as the one shared list that every step reads and writes. onCreate starts getLabel,
 * which clears mList and fills it with the server's candidate labels for the kind. When that
 * request ends, getMyLabel marks or appends the user's saved labels as checked and calls
 * checkLabel, which rebuilds the flexbox of label views plus a trailing add button. Taps on those
 * views, EventBus events and the add button all change mList and then call checkLabel again to
 * redraw. The submit button joins the checked labels with "|" and sends them through saveLabel,
 * which closes the screen on success.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.renridor.utils.DialogiOS
import com.zalmefen.QtzService
import com.zalmefen.entity.LabelEntity
import com.zalmefen.entity.LabelListEntity
import com.zalmefen.newpage.CustomLabel2Activity
import com.galralix.P05Service
import com.galralix.entity.MyListenerInfoEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityWdbqEditBinding
import com.xj.divineloveparadise.databinding.ItemMyLabelBinding

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WdbqEditActivity : BaseActivity() {

    lateinit var mBinding: ActivityWdbqEditBinding
    //0>话题标签 1>擅长诉求 2>更多标签
    var mType = 0
    /**
     * Stays null until the first tap on a checked label.
     */
    private var iosDialog: DialogiOS? = null
    lateinit var mAdapter: BaseBindingAdapter<LabelEntity, ItemMyLabelBinding>

    /**
     * Holds every label on screen. A label is submitted and counts toward the limits only while
     * its checked flag is true, and unchecking keeps it in the list.
     */
    var mList = ArrayList<LabelEntity>()
    /**
     * Menu items of the dialog for a checked label, in the order the dialog handler expects: index
     * 0 opens the edit screen and index 1 unchecks the label.
     */
    val dialogtitles = listOf("编辑宣言", "删除标签")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityWdbqEditBinding>(this, R.layout.activity_wdbq_edit)
        mBinding.titleBar!!.titleRightTv.text = "提交"
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE

        // initTitleText must run before getLabel because it sets mType, which the request handlers
        // read to choose the kind.
        initTitleText()
        initView()
        getLabel()

        //注册事件订阅
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no label events reach this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles any posted EventBusEntity by appending a new checked label built from customText and
     * redrawing. The cap is checked only before the add button opens CustomLabel2Activity, not
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomLabel(entity: EventBusEntity) {
        val labelEntity = LabelEntity()
        labelEntity.checked = true
        labelEntity.label = entity.customText
        mList.add(labelEntity)
        checkLabel()
    }

    /**
     * A position of 0 or more replaces the entry at that index of mList, so it must be within
     * bounds; -1 or less appends the entity. The stored entry keeps whatever checked value the
     * posted entity carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLabelEntity(entity: LabelEntity) {
        if (entity.position > -1) {
            mList[entity.position] = entity
        } else {
            mList.add(entity)
        }

        checkLabel()
    }


    /**
     * Reads the type extra (default 0) into mType, then sets the title, the section label and a
     * counter shown as checked count over 24, 9 or 2. Any other type leaves these views unchanged.
     * checkLabel calls this on every redraw, which keeps the counter current.
     */
    fun initTitleText() {
        mType = intent.getIntExtra("type", 0)

        when (mType) {
            0 -> {
                mBinding.titleBar!!.titleName.text = "添加话题"
                mBinding.tvLabel.setLeftString("话题标签")
                mBinding.tvMore.text = "${totalLabel()}/24"
            }

            1 -> {
                mBinding.titleBar!!.titleName.text = "擅长诉求"
                mBinding.tvLabel.setLeftString("擅长诉求")
                mBinding.tvMore.text = "${totalLabel()}/9"
            }

            2 -> {
                mBinding.titleBar!!.titleName.text = "更多标签"
                mBinding.tvLabel.setLeftString("更多")
                mBinding.tvMore.text = "${totalLabel()}/2"
            }
        }
    }

    /**
     * The submit handler builds the string by prepending, so the order is reversed: with A then B
     * checked it builds "A|", then "B|A|", and the trailing "|" is cut to give "B|A".
     */
    fun initView() {
        mBinding.titleBar!!.titleRightTv.setOnClickListener {
            var labelString = ""
            mList.forEach {
                if (it.checked) labelString = it.label + "|" + labelString
            }
            if (!TextUtils.isEmpty(labelString)) labelString = labelString.substring(0, labelString.length - 1)

            // Types 0 and 2 refuse an empty selection with a toast. Type 1 sends an empty string
            // when nothing is checked. Any other type does nothing.
            when (mType) {
                0 -> {
                    if (TextUtils.isEmpty(labelString)) {
                        toast("请选择一个标签")
                        return@setOnClickListener
                    }
                    saveLabel(labelString)
                }

                1 -> saveLabel(labelString)

                2 -> {
                    if (TextUtils.isEmpty(labelString)) {
                        toast("请选择一个标签")
                        return@setOnClickListener
                    }
                    saveLabel(labelString)
                }
            }
        }
    }

    //获取话题标签
    private fun getLabel() {
        // The response carries lists for several kinds, and only the one matching mType is copied
        // into mList, unchecked.
        val service = MyRequestUtils.getRequestServices<QtzService>(QtzService::class.java)
        service
                .getLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<LabelListEntity>(this) {
                    override fun taskSuccess(entity: LabelListEntity) {
                        // Clearing first drops anything already in the list. For type 2 no case
                        // matches, so mList stays empty and only the saved labels appear.
                        mList.clear()

                        when (mType) {
                            0 -> {
                                entity.conversation.mapTo(mList) {
                                    LabelEntity().apply { label = it }
                                }
                            }

                            1 -> {
                                entity.appeals.mapTo(mList) {
                                    LabelEntity().apply { label = it }
                                }
                            }
                        }
                    }

                    // getMyLabel starts once getLabel's reply (or its failure) is in, so that its
                    // saved labels merge into the server's list. The list is drawn only when
                    // getMyLabel succeeds, because getLabel's success handler never calls checkLabel.
                    override fun taskStop() {
                        getMyLabel()
                    }
                })
    }

    //获取我的标签
    fun getMyLabel() {
        val service = MyRequestUtils.getRequestServices<P05Service>(P05Service::class.java)
        // The !! on userInfo throws if no user is stored, so this screen needs a logged-in user.
        service
                .getListener(AppUserHelp.getAppManager().userInfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<MyListenerInfoEntity>(this@WdbqEditActivity) {
                    override fun taskSuccess(entity: MyListenerInfoEntity) {
                        val listener = entity.listener
                        try {
                            // Saved labels come as one "|"-separated string per kind. A null or
                            // empty string leaves labels empty, so nothing is merged.
                            var labels = emptyList<String>()
                            when (mType) {
                                0 -> {
                                    if (!TextUtils.isEmpty(listener.conversation)) {
                                        labels = listener.conversation.split("|")
                                    }
                                }

                                1 -> {
                                    if (!TextUtils.isEmpty(listener.appeals)) {
                                        labels = listener.appeals.split("|")
                                    }
                                }

                                2 -> {
                                    if (!TextUtils.isEmpty(listener.custom)) {
                                        labels = listener.custom.split("|")
                                    }
                                }

                            }

                            // Merges by exact text. With server labels A and B and saved "B|C", B
                            // is checked in place and C is appended as checked, giving A, B, C
                            // with two checked. Every entry equal to a saved label is checked,
                            // duplicates included.
                            labels.forEach { s ->
                                val labelEntity = LabelEntity().apply {
                                    label = s
                                    checked = true
                                }

                                var has = false
                                mList.forEach {
                                    if (s == it.label) {
                                        it.checked = true
                                        has = true
                                    }
                                }
                                if (!has) mList.add(labelEntity)
                            }

                            // An exception thrown during the merge is printed and skips this
                            // redraw.
                            checkLabel()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })

    }

    /**
     * Sends the joined string through the same saveQtzInfo call for each kind, changing only the
     * argument slot that carries it; all other slots are null. The activity finishes only from the
     * success handler.
     */
    fun saveLabel(labelString: String) {
        when (mType) {
            0 -> {
                val service = MyRequestUtils.getCommonRequestServices<P05Service>(P05Service::class.java)
                // Type 0 puts labelString in the 17th of 20 arguments, counting the uid as the
                // first. Types 1 and 2 use the 18th and the 20th.
                service
                        .saveQtzInfo(AppUserHelp.getAppManager().userInfo!!.uid,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                labelString,
                                null,
                                null,
                                null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : MySubscriber<BaseEntity>(this) {
                            override fun taskSuccess(entity: BaseEntity) {
                                toast("保存成功")
                                finish()
                            }
                        })
            }

            1 -> {
                val service = MyRequestUtils.getCommonRequestServices<P05Service>(P05Service::class.java)
                service
                        .saveQtzInfo(AppUserHelp.getAppManager().userInfo!!.uid,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                labelString,
                                null,
                                null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : MySubscriber<BaseEntity>(this) {
                            override fun taskSuccess(entity: BaseEntity) {
                                toast("保存成功")
                                finish()
                            }
                        })
            }

            2 -> {
                val service = MyRequestUtils.getCommonRequestServices<P05Service>(P05Service::class.java)
                service
                        .saveQtzInfo(AppUserHelp.getAppManager().userInfo!!.uid,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                labelString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : MySubscriber<BaseEntity>(this) {
                            override fun taskSuccess(entity: BaseEntity) {
                                toast("保存成功")
                                finish()
                            }
                        })
            }

        }
    }

    /**
     * Rebuilds every child of flLabel from mList, so callers only change mList and then call this.
     * View index i matches list index i, which is the position handed to the edit screen.
     */
    internal fun checkLabel() {
        initTitleText()
        mBinding.flLabel.removeAllViews()
        val len = mList.size
        for (i in 0 until len) {
            val bean = mList[i]
            addChildToFlexboxLayout(i, bean)
        }

        //加号加在末尾
        val addView = LayoutInflater.from(this).inflate(R.layout.item_label_plus, null)
        // The add button refuses once the checked count reaches the cap: 22 or more for type 0, 9
        // or more for type 1 and 2 or more for type 2. Only below the cap does it open
        // CustomLabel2Activity.
        addView.setOnClickListener {
            when (mType) {
                0 -> {
                    if (totalLabel() > 21) {
                        toast("最多只能选择22个标签")
                        return@setOnClickListener
                    }
                }

                1 -> {
                    if (totalLabel() > 8) {
                        toast("最多只能选择9个标签")
                        return@setOnClickListener
                    }
                }

                2 -> {
                    if (totalLabel() > 1) {
                        toast("最多只能选择2个标签")
                        return@setOnClickListener
                    }
                }
            }

            val intent = Intent(this@WdbqEditActivity, CustomLabel2Activity::class.java)
            startActivity(intent)
        }
        mBinding.flLabel.addView(addView)

    }

    /**
     * Inflates one label view and colours it by checked state. A tap on a checked label opens the
     * dialog, and a tap on an unchecked label tries to check it.
     */
    private fun addChildToFlexboxLayout(position: Int, bean: LabelEntity) {

        val tempView = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
        val textview = tempView.findViewById(R.id.tv_label) as TextView

        textview.text = bean.label

        tempView.tag = bean

        if (bean.checked) {
            textview.setTextColor(ContextCompat.getColor(this@WdbqEditActivity, R.color.main_color))
        } else {
            textview.setTextColor(ContextCompat.getColor(this@WdbqEditActivity, R.color.txt_gray))
        }

        tempView.setOnClickListener {

            if (bean.checked) {
                // The dialog is built once and reused, but its item listener is set again on every
                // tap, so position and bean always refer to the label just tapped.
                if (iosDialog == null) iosDialog = DialogiOS(this@WdbqEditActivity).setTitles(dialogtitles)
                iosDialog!!
                        .setTextSize(16)
                        .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                            override fun onItemClick(i: Int, s: String) {
                                when (i) {
                                    0 -> {
                                        // Passes the list index together with the entity, the form
                                        // getLabelEntity uses to replace an existing entry rather
                                        // than append one.
                                        val intent = Intent(this@WdbqEditActivity, GxxyActivity::class.java)
                                        intent.putExtra("pos", position)
                                        intent.putExtra("item", bean as Serializable)
                                        startActivity(intent)
                                    }


                                    // Delete only unchecks the label (checked is true on this
                                    // path) and redraws. The entry stays in mList, so it can be
                                    // checked again.
                                    1 -> {
                                        bean.checked = !bean.checked
                                        checkLabel()
                                    }
                                }
                            }
                        })
                        .show()
            } else {
                // Checks the label first, then undoes it if the new count passes the cap: for type
                // 0 a 23rd checked label is refused, for type 1 a 10th and for type 2 a 3rd. After
                // a refusal the state is back where it was, so nothing is redrawn.
                bean.checked = !bean.checked

                when (mType) {
                    0 -> {
                        if (totalLabel() > 22) {
                            toast("最多只能选择22个标签")
                            bean.checked = !bean.checked
                            return@setOnClickListener
                        }
                    }

                    1 -> {
                        if (totalLabel() > 9) {
                            toast("最多只能选择9个标签")
                            bean.checked = !bean.checked
                            return@setOnClickListener
                        }
                    }

                    2 -> {
                        if (totalLabel() > 2) {
                            toast("最多只能选择2个标签")
                            bean.checked = !bean.checked
                            return@setOnClickListener
                        }
                    }

                }

                checkLabel()
            }

        }

        mBinding.flLabel.addView(tempView)
    }

    /**
     * Counts the checked entries in mList. This count drives the counter text and every limit
     * check.
     */
    fun totalLabel(): Int {
        var num = 0
        mList.forEach {
            if (it.checked) num++
        }
        return num
    }

}
