/*
 * Shows and edits the signed-in user's profile. On creation it loads the profile from QtzService
 * and fills the bound rows. Each editable row opens a dialog; the confirmed value is shown at once
 * and sent to P05Service.saveUserInfo as a field name and value pair. Changing the avatar goes
 * through several steps: a tap on the head view asks for camera permission, chooseImages shows a
 * two-item sheet, ImageUtils starts the chosen flow, onActivityResult finds the image path, and
 * uploadImg posts it and shows the first returned URL. The lists mSelectPath and imagetitles are
 * shared between these steps.
 */
package com.galralix.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.ly.city.AddressSelector_2
import com.ly.time.DateSelector
import com.ly.utils.TextUtils
import com.ly.utils.ToastUtils
import com.ly.view.InputDialog
import com.renridor.base.BaseActivity
import com.renridor.utils.DialogiOS
import com.renridor.utils.ImageUtils
import com.renridor.utils.PickImageAdapter
import com.zalmefen.QtzService
import com.zalmefen.entity.UploadFlieEntity
import com.zalmefen.entity.UserInfoEntity
import com.galralix.P05Service
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityJbzlBinding

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyOkHttpClient
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppContext.Applications
import org.pelvenix.skutils.dialog.ProgressDialog
import org.pelvenix.skutils.permission.PermissionListener
import org.pelvenix.skutils.permission.PermissionUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JbzlActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and getData, and read by every listener and callback,
     * so nothing that touches it may run before setContentView.
     */
    lateinit var mBinding: ActivityJbzlBinding
    lateinit var imgAdapter: PickImageAdapter
    /**
     * Order matters: chooseImages switches on the tapped index, so index 0 starts capture and
     * index 1 starts the album pick; reorder both together.
     */
    private val imagetitles = listOf("拍照", "从相册选择")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jbzl)
        // The !! throws if the layout's titleBar binding is null.
        mBinding.titleBar!!.titleName.text = "基本资料"
        initView()
        // Listeners are attached first; getData is asynchronous and fills the rows later on the
        // main thread.
        getData()
    }

    fun initView() {
        mBinding.ivHead.setOnClickListener {
            PermissionUtils.init(this@JbzlActivity).requestCamera(object : PermissionListener {
                override fun onSuccess() {
                    chooseImages()
                }
            })
        }

        mBinding.tvNickname.setOnClickListener {
            var dialog: InputDialog = InputDialog(this@JbzlActivity)
            // The dialog is pre-filled with the row's current text.
            dialog.show("昵称修改", mBinding.tvNickname.rightString, object : InputDialog.OperOnClickListener {
                override fun rightOnclick(msg: String) {
                    // An empty entry returns before the row is updated or saved, so the old name
                    // stays and no request is sent.
                    if (msg.isEmpty()) {
                        ToastUtils.show("请输入昵称")
                        return
                    }
                    mBinding.tvNickname.rightString = msg
                    saveUserInfo("user_name", msg)
                }

                override fun leftOnclick(msg: String) {

                }
            })
        }

        mBinding.rbtnBoy.setOnClickListener {

        }
        mBinding.rbtnGirl.setOnClickListener {

        }
        mBinding.tvBirthdate.setOnClickListener {
            val dateselector: DateSelector = DateSelector(this@JbzlActivity)
            dateselector.show(object : DateSelector.OkOnclickListener {
                override fun onClick(view: View, year: String, month: String, day: String) {
                    // The parts are joined exactly as DateSelector passes them, e.g. "1990", "05",
                    // "03" gives "1990-05-03"; the row and the saved value use the same text.
                    mBinding.tvBirthdate.rightString = year + "-" + month + "-" + day
                    saveUserInfo("birth_day", year + "-" + month + "-" + day)
                }
            })
        }
        mBinding.tvWhere.setOnClickListener {
            val addressSelector2: AddressSelector_2 = AddressSelector_2(this@JbzlActivity)
            addressSelector2.show(object : AddressSelector_2.OkOnclickListener {
                override fun onClick(view: View?, s: String?, s1: String?) {
                    mBinding.tvWhere.rightString = s
                    mBinding.tvLocation.rightString = s1
                    // Both parts go into one "diqu" field joined by "##", e.g. s "A" and s1 "B"
                    // save "A##B", while the two rows show them separately.
                    saveUserInfo("diqu", s + "##" + s1)
                }
            })
        }
        // Same handler as tvWhere: tapping either row edits both rows at once.
        mBinding.tvLocation.setOnClickListener {
            var addressSelector2 = AddressSelector_2(this@JbzlActivity)
            addressSelector2.show(object : AddressSelector_2.OkOnclickListener {
                override fun onClick(view: View?, s: String?, s1: String?) {
                    mBinding.tvWhere.rightString = s
                    mBinding.tvLocation.rightString = s1
                    saveUserInfo("diqu", s + "##" + s1)
                }
            })
        }

    }

    fun getData() {
        // The uid's !! throws if no user is stored. Work runs on the io scheduler and results come
        // back on the main thread so the views can be set.
        MyRequestUtils.getRequestServices(QtzService::class.java).getUserInfo(AppUserHelp.getAppManager().userInfo!!.uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<UserInfoEntity>(this) {
                override fun taskSuccess(t: UserInfoEntity) {
                    Glide.with(Applications.context()).load(t.image_url)
                        .placeholder(R.mipmap.ic_launcher)
                        .thumbnail(0.1f)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(mBinding.ivHead)
                    // Nickname and member id are assigned without an empty check, unlike the
                    // fields below.
                    mBinding.tvNickname.rightString=t.user_name
                    mBinding.tvDoorNum.rightString=t.member_id
                    if (!TextUtils.isEmpty(t.gender)) {
                        // "1" checks the boy button; any other non-empty value, e.g. "2" or "0",
                        // checks the girl button; an empty gender leaves both unchecked.
                        if (t.gender == "1") {
                            mBinding.rbtnBoy.isChecked = true
                        } else {
                            mBinding.rbtnGirl.isChecked = true
                        }
                    }
                    // An empty server value leaves the row's existing text in place.
                    if (!TextUtils.isEmpty(t.birth_day)) {
                        mBinding.tvBirthdate.rightString = t.birth_day
                    }
                    if (!TextUtils.isEmpty(t.province)) {
                        mBinding.tvWhere.rightString = t.province
                    }
                    if (!TextUtils.isEmpty(t.city)) {
                        mBinding.tvLocation.rightString = t.city
                    }
                }
            })

    }

    /**
     *修改字段
     */
    fun saveUserInfo(name: String, value: String) {
        // Saves one field per request. Callers have already updated the row, so taskSuccess does
        // nothing further; other outcomes are left to MySubscriber.
        MyRequestUtils.getRequestServices(P05Service::class.java).saveUserInfo(name, value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<BaseEntity>(this) {
                override fun taskSuccess(t: BaseEntity) {

                }
            })
    }

    /**
     * Shared with PickImageAdapter and ImageUtils.getResult; onActivityResult reads index 0 from
     * it.
     */
    var mSelectPath: ArrayList<String> = ArrayList<String>()
    /**
     * 选择一张头像图片
     */
    internal fun chooseImages() {
        // Built over mSelectPath before the clear, so it holds the same, now emptied, list.
        imgAdapter = PickImageAdapter(this, mSelectPath, 1)

        // Cleared so an earlier pick cannot stay at index 0.
        mSelectPath.clear()
        val dialog = DialogiOS(
            this
        ).setTitles(imagetitles).setTextSize(16).setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
            override fun onItemClick(position: Int, text: String) {
                // Storage permission is asked for both items; item 0 also asks for camera
                // permission before capturing.
                PermissionUtils.init(this@JbzlActivity).requestStorage(object : PermissionListener {
                    override fun onSuccess() {
                        when (position) {
                            0 -> PermissionUtils.init(this@JbzlActivity).requestCamera(object : PermissionListener {
                                override fun onSuccess() {
                                    ImageUtils.capture(this@JbzlActivity)
                                }
                            })

                            1 -> ImageUtils.chooseImage(this@JbzlActivity)
                        }//拍照
                        //从手机相册选择
                    }
                })
            }
        })

        dialog.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result skips everything, including the loading dialog.
        if (resultCode == Activity.RESULT_OK) {
            ImageUtils.getResult(this, requestCode, data, mSelectPath, ImageUtils.imgPath)
            // The dialog opened here is dismissed only in uploadImg's callbacks.
            ProgressDialog.createLoadingDialog(this)
            ProgressDialog.setCanCancel(true)
            when (requestCode) {
                // This branch uploads ImageUtils.imgPath; the 1024 branch uploads the first entry
                // getResult left in mSelectPath.
                2048 -> {
                    val imgPath = ImageUtils.imgPath
                    uploadImg(imgPath)
                }
                1024 -> {
                    val imgPath1 = mSelectPath[0]
                    uploadImg(imgPath1)
                }
            }
        }
    }

    fun uploadImg(path: String) {
        val file = File(path)
        // Sent as form field "file[]" with file name "headimg", always typed image/jpeg whatever
        // the source.
        val file_upload = MultipartBody.Part.createFormData("file[]", "headimg", RequestBody.create(MediaType.parse("image/jpeg"), file))
        val rb_action = HashMap<String, String>()
        // Builds its own Retrofit from MyRequestUtils.baseUrl and the shared OkHttp client, and
        // uses a plain Call with enqueue rather than the Rx path. On Android, Retrofit runs these
        // callbacks on the main thread.
        val build = Retrofit.Builder().baseUrl(MyRequestUtils.baseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(
            RxJavaCallAdapterFactory.create()).client(MyOkHttpClient.getOkHttpClient()).build()
        val service = build.create(QtzService::class.java)
        // rb_action is sent empty.
        service.upImg(rb_action, file_upload).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                ProgressDialog.dismissDialog()
                toast("图片上传失败,请重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                // A missing body gives a null string, and Gson returns null for it, so only the
                // dialog is dismissed. string() reads the body once.
                val string = response?.body()?.string()
                val entity: UploadFlieEntity? = Gson().fromJson<UploadFlieEntity>(string, UploadFlieEntity::class.java)
                // Only the first returned URL is shown in the head view.
                if (entity != null && entity.list.size > 0) {
                    Glide.with(Applications.context()).load(entity.list[0])
                        .placeholder(R.mipmap.ic_launcher)
                        .thumbnail(0.1f)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate().into(mBinding.ivHead)
                }
                // Runs whether or not the response parsed.
                ProgressDialog.dismissDialog()
            }

        })
    }
}
