/*
 * Shows and edits the signed-in user's profile. On creation it fetches the profile for the uid
 * held by AppUserHelp and binds it. Each tapped field then opens a picker or input dialog, shows
 * the confirmed value at once and sends it to saveUserInfo as one name/value pair. Image changes
 * take a longer path: a tap sets imgType, passes permission checks and opens a two-choice dialog,
 * and the activity result is scaled, hex-encoded and posted through saveHeadImg or saveBGImg.
 * imgType and mSelectPath carry state across these asynchronous steps, so imgType must be set
 * before picking and still hold when the result arrives.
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
import com.ly.dialog.DataSelector
import com.ly.job.JobSelector
import com.ly.time.DateSelector
import com.ly.utils.ToastUtils
import com.ly.view.InputDialog
import com.renridor.base.BaseActivity
import com.renridor.utils.DialogiOS
import com.renridor.utils.ImageUtils
import com.renridor.utils.PickImageAdapter
import com.renridor.utils.TokenUtils
import com.zalmefen.QtzService
import com.zalmefen.entity.UploadFlieEntity
import com.zalmefen.entity.UserInfoEntity
import com.galralix.P05Service
import com.galralix.entity.ImageEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityInfoDetailBinding
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyOkHttpClient
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppContext.Applications
import org.pelvenix.skutils.dialog.ProgressDialog
import org.pelvenix.skutils.permission.PermissionListener
import org.pelvenix.skutils.permission.PermissionUtils
import org.pelvenix.skutils.utils.glide.GlideUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Views are touched only from main-thread callbacks, since every Rx chain below observes on
 * AndroidSchedulers.mainThread().
 */
class InfoDetailActivity : BaseActivity() {

    lateinit var mBinding: ActivityInfoDetailBinding
    /**
     * Order matters: chooseImages maps dialog position 0 to camera capture and position 1 to the
     * gallery, matching these titles.
     */
    private val imagetitles = listOf("拍照", "从相册选择")
    lateinit var imgAdapter: PickImageAdapter
    /**
     * Filled by ImageUtils.getResult in onActivityResult and cleared in chooseImages before each
     * pick, so index 0 holds the newly chosen gallery file.
     */
    var mSelectPath = ArrayList<String>()

    /**
     * 0 targets the top background image and 1 the head image; onActivityResult and the uploadImg
     * callback read it to choose between saveBGImg and saveHeadImg.
     */
    var imgType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_detail)
        mBinding.titleBar!!.titleName.text = "我的资料"
        initOnClick()
        // Called after the listener is attached; the bound userInfo stays unset until this request
        // succeeds.
        getUserInfo()
    }

    fun initOnClick() {
        // One listener serves every clickable view and dispatches on view id. Each branch sets its
        // view's text before saving, and nothing reverts it, so the screen keeps the new value
        // whatever the request returns.
        mBinding.setItemClick(View.OnClickListener { v ->
            when (v.id) {
                R.id.iv_head -> {
                    // Set before the permission request so the later activity result knows the
                    // picture is for the head.
                    imgType = 1
                    PermissionUtils.init(this@InfoDetailActivity)
                            .requestCamera(object : PermissionListener {
                                override fun onSuccess() {
                                    chooseImages()
                                }
                            })
                }

                R.id.topimg -> {
                    imgType = 0
                    PermissionUtils.init(this@InfoDetailActivity)
                            .requestCamera(object : PermissionListener {
                                override fun onSuccess() {
                                    chooseImages()
                                }
                            })
                }
                R.id.tv_birthdate -> {
                    DateSelector(this@InfoDetailActivity)
                            .show(object : DateSelector.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, s1: String?, s2: String?) {
                                    // The three parts are joined with dashes, e.g. s = "1990", s1
                                    // = "05", s2 = "12" gives "1990-05-12" both on screen and as
                                    // birth_day.
                                    mBinding.tvBirthdate.text = s + "-" + s1 + "-" + s2
                                    saveUserInfo("birth_day", s + "-" + s1 + "-" + s2)
                                }
                            })
                }

                R.id.tv_education -> {
                    DataSelector(this)
                            .show(resources.getStringArray(R.array.xueli).toList(), "学历", object : DataSelector.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, position: Int) {
                                    mBinding.tvEducation.text = s
                                    // The chosen label itself, not its position, is sent as
                                    // degree.
                                    saveUserInfo("degree", s!!)
                                }
                            })
                }

                R.id.tv_hometown -> {
                    AddressSelector_2(this)
                            .show(object : AddressSelector_2.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, s1: String?) {
                                    // Display and stored forms differ: s = "A", s1 = "B" shows
                                    // "A-B" but saves "A##B" under diqu.
                                    mBinding.tvHometown.text = s + "-" + s1
                                    saveUserInfo("diqu", s + "##" + s1)
                                }

                            })
                }

                R.id.tv_job -> {
                    JobSelector(this)
                            .show(object : JobSelector.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, s2: String) {
                                    // Only the second string from JobSelector is used, both as the
                                    // shown text and as position_name; s is ignored.
                                    mBinding.tvJob.text = s2
                                    saveUserInfo("position_name", s2)
                                }
                            })


                }

                R.id.tv_marry -> {
                    DataSelector(this)
                            .show(resources.getStringArray(R.array.hunshi).toList(), "婚史", object : DataSelector.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, position: Int) {
                                    mBinding.tvMarry.text = s
                                    saveUserInfo("marriage_status", s!!)
                                }
                            })
                }

                R.id.tv_nickname -> {
                    var dialog = InputDialog(this)
                    var textview = mBinding.tvNickname
                    var content = textview.text.toString()
                    // The dialog opens prefilled with the current trimmed nickname; the left
                    // button does nothing, so dismissing it leaves the text and the server
                    // untouched.
                    dialog.show("昵称修改", content.trim(), object : InputDialog.OperOnClickListener {
                        override fun leftOnclick(msg: String) {
                        }

                        override fun rightOnclick(msg: String) {
                            // Empty input is rejected with a toast and no request is sent.
                            if (msg.isNotEmpty()) {
                                textview.text = msg
                                saveUserInfo("user_name", msg)
                            } else {
                                ToastUtils.show("请输入昵称")
                            }
                        }
                    })
                }

                R.id.tv_xingzuo -> {
                    DataSelector(this)
                            .show(resources.getStringArray(R.array.xingzuo).toList(), "星座", object : DataSelector.OkOnclickListener {
                                override fun onClick(view: View?, s: String?, position: Int) {
                                    mBinding.tvXingzuo.text = s
                                    saveUserInfo("xingzuo", s!!)
                                }
                            })
                }

                R.id.tv_zwjj -> {
                    var dialog = InputDialog(this)
                    var textview = mBinding.tvZwjj
                    var content = textview.text.toString()
                    // Same flow as the nickname branch, prefilled from tvZwjj and saved under
                    // signature.
                    dialog.show("自我简介", content.trim(), object : InputDialog.OperOnClickListener {
                        override fun leftOnclick(msg: String) {
                        }

                        override fun rightOnclick(msg: String) {
                            if (msg.isNotEmpty()) {
                                textview.text = msg
                                saveUserInfo("signature", msg)
                            } else {
                                ToastUtils.show("请输入内容")
                            }
                        }
                    })
                }
            }
        })
    }

    fun getUserInfo() {
        var mService = MyRequestUtils.getRequestServices(QtzService::class.java)
        // uinfo is force-unwrapped, so this screen requires a user already stored in AppUserHelp.
        var uinfo = AppUserHelp.getAppManager().userInfo
        mService.getUserInfo(uinfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<UserInfoEntity>(this) {
                    override fun taskSuccess(b: UserInfoEntity) {
                        mBinding.userInfo = b
                        // Images load only for non-empty URLs; otherwise the views keep what the
                        // layout shows. For the head, no_head also covers loading and failure.
                        if (b.user_backimg.length > 0) {
                            GlideUtils.setImage(b.user_backimg, mBinding.topimg)
                        }
                        if (b.image_url.length > 0) {
                            // Glide is given the application context, so this load follows the
                            // application's lifecycle rather than the activity's.
                            Glide.with(Applications.context())
                                    .load(b.image_url)
                                    .placeholder(R.drawable.no_head)
                                    .error(R.drawable.no_head)
                                    .dontAnimate()
                                    .into(mBinding.ivHead)
                        }
                    }
                })
    }

    fun saveUserInfo(name: String, value: String) {
        var mService = MyRequestUtils.getRequestServices(P05Service::class.java)
        // Each field goes out as its own request keyed by the field name; the empty taskSuccess
        // means success adds nothing beyond the text already set.
        mService.saveUserInfo(name, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(b: BaseEntity) {
                    }
                })
    }

    fun chooseImages() {
        imgAdapter = PickImageAdapter(this, mSelectPath, 1)
        // Cleared after the adapter is built so a new result cannot leave an earlier path at index
        // 0.
        mSelectPath.clear()
        DialogiOS(this)
                .setTitles(imagetitles)
                .setTextSize(16)
                .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                    override fun onItemClick(position: Int, item: String?) {
                        // Storage permission is requested for either choice, and the camera option
                        // also requests camera permission before capture.
                        PermissionUtils.init(this@InfoDetailActivity)
                                .requestStorage(object : PermissionListener {
                                    override fun onSuccess() {
                                        when (position) {
                                            0 -> PermissionUtils.init(this@InfoDetailActivity)
                                                    .requestCamera(object : PermissionListener {
                                                        override fun onSuccess() {
                                                            ImageUtils.capture(this@InfoDetailActivity)
                                                        }
                                                    })
                                            // Gallery pick; its result is read from mSelectPath in
                                            // onActivityResult.
                                            1 -> ImageUtils.chooseImage(this@InfoDetailActivity)
                                            else -> {
                                            }
                                        }
                                    }
                                })
                    }
                })
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // getResult runs before the switch so mSelectPath (gallery) or ImageUtils.imgPath
            // (camera) holds the file by the time the branches read it.
            ImageUtils.getResult(this, requestCode, data, mSelectPath, ImageUtils.imgPath)
            when (requestCode) {
                // picked from the album
                1024 -> {
                    // The gallery file is read through ImageUtils.getBitmap with 480 and 480 as
                    // size arguments, then hex-encoded; the hex string itself, not a URL, is the
                    // payload sent to the save method.
                    var bm = ImageUtils.getBitmap(mSelectPath[0], 480, 480)
                    var k = com.ly.img.ImageUtils.getHexString(bm)
                    if (imgType == 0) {
                        saveBGImg(k)
                    } else {
                        saveHeadImg(k)
                    }
                }
                // taken with the camera
                2048 -> {
                    // The camera branch reads ImageUtils.imgPath instead of mSelectPath, then
                    // follows the same encode-and-save path.
                    var bm = ImageUtils.getBitmap(ImageUtils.imgPath, 480, 480)
                    var k = com.ly.img.ImageUtils.getHexString(bm)
                    if (imgType == 0) {
                        saveBGImg(k)
                    } else {
                        saveHeadImg(k)
                    }
                }
            }
        }
    }
    //上传图片
    fun uploadImg(path: String) {
        val file = File(path)
        // The file is sent as image/jpeg regardless of its actual format.
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // The part name file[] and file name headimg are fixed whichever image imgType targets,
        // and params is sent empty.
        val body = MultipartBody.Part.createFormData("file[]", "headimg", requestFile)
        val params = HashMap<String, String>()
        // A separate Retrofit instance is built from the shared base URL and OkHttp client; the
        // response is a plain ResponseBody handled through enqueue, not an Rx chain.
        val retrofit = Retrofit.Builder()
                .baseUrl(MyRequestUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(MyOkHttpClient.getOkHttpClient())
                .build()
        val mService = retrofit.create(QtzService::class.java)
        mService.upImg(params, body).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: retrofit2.Call<ResponseBody>?, t: Throwable?) {
                // Both callbacks dismiss the shared ProgressDialog before anything else.
                ProgressDialog.dismissDialog()
                toast("图片上传失败,请重试")
            }
            override fun onResponse(call: retrofit2.Call<ResponseBody>?, response: retrofit2.Response<ResponseBody>?) {
                ProgressDialog.dismissDialog()
                // The body is parsed into UploadFlieEntity and only the first entry of list is
                // used; a null model or empty list leaves the screen unchanged.
                val json = response?.body()?.string()
                var model = Gson().fromJson(json, UploadFlieEntity::class.java)
                if (model != null && model.list.size > 0) {
                    // The returned first entry is shown right away and then passed to the save
                    // method imgType selects.
                    if (imgType == 0) {
                        GlideUtils.setImage(model.list[0], mBinding.topimg)
                        saveBGImg(model.list[0] as String)
                    } else {
                        GlideUtils.setImage(model.list[0], mBinding.ivHead)
                        saveHeadImg(model.list[0] as String)
                    }
                }
            }
        })
    }

    //保存图片
    fun saveHeadImg(image: String) {
        // Math.random() lies in [0, 1), so this yields 1 to 100; e.g. 0.4237 gives 43.37,
        // truncated to 43. That number and the token derived from it are sent together.
        val i = (100 * Math.random() + 1).toInt()
        var mService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        mService.saveUserPic(image, TokenUtils.getToken(i, "saveUserifo"), "" + i.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ImageEntity>(this) {
                    override fun taskSuccess(b: ImageEntity) {
                        toast("上传成功")
                        // Posts the string update_head on the default EventBus so other
                        // subscribers can refresh the head; the background save posts nothing.
                        EventBus.getDefault().post("update_head")
                        // The head view is reloaded from the image_url the server returns, not
                        // from the local file.
                        Glide.with(Applications.context())
                                .load(b.image_url)
                                .placeholder(R.drawable.no_head)
                                .thumbnail(0.1f)
                                .placeholder(R.drawable.no_head)
                                .dontAnimate()
                                .into(mBinding.ivHead)
                    }
                })
    }

    //保存图片
    fun saveBGImg(image: String) {
        // Same 1 to 100 number and token scheme as saveHeadImg, with the same "saveUserifo" key.
        val i = (100 * Math.random() + 1).toInt()
        var mService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        mService.saveBgPic(image, TokenUtils.getToken(i, "saveUserifo"), "" + i.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ImageEntity>(this) {
                    override fun taskSuccess(b: ImageEntity) {
                        ToastUtils.CenterToast("上传成功",1,2)
                        // The background view is refreshed from the server's image_url.
                        GlideUtils.setImage(b.image_url, mBinding.topimg)
                    }
                })
    }

}
