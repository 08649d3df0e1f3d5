/*
 * Collects a payee's name, an account of one of two kinds, an ID number and four identity photos,
 * then sends them to the server for verification. Each of the four image views sets selectType and
 * opens a chooser. The captured or picked photo comes back through onActivityResult, is previewed
 * by setImage and sent by uploadImg, whose response stores the returned string in the img field
 * that matches selectType. The save button checks the inputs in a fixed order and calls submit
 * only when all four stored strings are non-empty. selectType is shared state: it is read when the
 * result arrives and again when the upload answers.
 */
package com.galralix.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.renridor.utils.DialogiOS
import com.renridor.utils.ImageUtils
import com.zalmefen.QtzService
import com.zalmefen.entity.UploadFlieEntity
import com.galralix.P05Service
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySyjsfsBinding

import java.io.File
import java.util.ArrayList
import java.util.HashMap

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

class SyjsfsActivity : BaseActivity() {
    lateinit var mBinding: ActivitySyjsfsBinding
    /**
     * Written only by the four image listeners before the chooser opens. onActivityResult reads it
     * to pick the preview view, and the upload response reads it again to pick which img field
     * receives the server value.
     */
    var selectType = 0// 0身份证正面，1身份证反面，2手持身份证正面，3手持身份证反面，
    private val imagetitles = listOf<String>("拍照", "从相册选择")
    /**
     * Cleared each time the chooser opens. ImageUtils.getResult fills it on the gallery path, and
     * setImage reads only index 0.
     */
    var mSelectPath = ArrayList<String>()//图片地址
    /**
     * Only the two radio listeners change it, to 1 or 2. It picks the validation messages and is
     * sent to the server as a string in submit.
     */
    var mType = 1 // 1支付宝,2银行卡
    /**
     * These four start empty and are filled only from a successful upload response, so the save
     * check treats an empty value as a photo that was never uploaded.
     */
    var imgZm = "";
    var imgFm = "";
    var imgSczm = "";
    var imgScfm = "";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because every listener registered there reads
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_syjsfs)
        mBinding.titleBar!!.titleName.text = "收益结算方式"
        initView()
    }

    fun initView() {

        // The four image listeners differ only in the index they store, 0 to 3, matching the when
        // branches in onActivityResult and uploadImg.
        mBinding.ivZm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selectType = 0
                chooseImages();
            }
        })
        mBinding.ivFm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selectType = 1
                chooseImages();

            }
        })
        mBinding.ivSczm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selectType = 2
                chooseImages();

            }
        })
        mBinding.ivScfm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                selectType = 3
                chooseImages();

            }
        })
        // Switching account type changes only the label, the hints and mType. Text already typed
        // in the two account fields is kept.
        mBinding.rbtnAlipay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.tvAccount.text = "支付宝账号"
                mBinding.etAccount.hint = "请输入支付宝账号"
                mBinding.etAccount2.hint = "再次输入支付宝账号"
                mType = 1
            }
        })
        mBinding.rbtnBankcard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.tvAccount.text = "银行卡卡号"
                mBinding.etAccount.hint = "请输入银行卡卡号"
                mBinding.etAccount2.hint = "再次输入银行卡卡号"
                mType = 2
            }
        })
        // Checks run in order: name, account, repeated account, equality, ID number, then the four
        // photos. The first failure shows its toast and returns, so only one message appears per
        // tap.
        mBinding.tvSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                if (TextUtils.isEmpty(mBinding.etName.text.toString())) {
                    toast("请输入姓名")
                    return
                }
                // Because mType only ever holds 1 or 2, exactly one of the two messages is shown
                // before returning.
                if (TextUtils.isEmpty(mBinding.etAccount.text.toString())) {
                    if (mType == 1) {
                        toast("请输入支付宝账号")
                    }
                    if (mType == 2) {
                        toast("请输入银行卡号")
                    }
                    return
                }
                if (TextUtils.isEmpty(mBinding.etAccount2.text.toString())) {
                    if (mType == 1) {
                        toast("请再次输入支付宝账号")
                    }
                    if (mType == 2) {
                        toast("请再次输入银行卡号")
                    }
                    return
                }
                // The comparison is exact, with no trimming: "123 " and "123" count as different
                // and block the save.
                if (mBinding.etAccount.text.toString() != mBinding.etAccount2.text.toString()) {
                    toast("请确认两次输入的账号是否相同")
                    return
                }
                if (TextUtils.isEmpty(mBinding.etIdcardNum.text.toString())) {
                    if (mType == 1 || mType == 2) {
                        toast("请输入身份证号")
                    }
                    return
                }
                if (TextUtils.isEmpty(imgZm)) {
                    toast("请上传身份证正面照")
                    return
                }
                if (TextUtils.isEmpty(imgFm)) {
                    toast("请上传身份证反面照")
                    return
                }
                if (TextUtils.isEmpty(imgSczm)) {
                    toast("请上传手持身份证正面照")
                    return
                }
                if (TextUtils.isEmpty(imgScfm)) {
                    toast("请上传手持身份证反面照")
                    return
                }

                submit()


            }
        })
    }

    /**
     * The dialog offers two items. Index 0 asks for storage and then camera permission before
     * ImageUtils.capture; index 1 asks only for storage before ImageUtils.chooseImage with a count
     * of 1. Only onSuccess is handled here, and the picked image returns later through
     * onActivityResult.
     */
    private fun chooseImages() {
        mSelectPath.clear()
        DialogiOS(this).setTitles(imagetitles).setTextSize(16)
                .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                    override fun onItemClick(i: Int, s: String?) {
                        PermissionUtils.init(this@SyjsfsActivity)
                                .requestStorage(object : PermissionListener {
                                    override fun onSuccess() {
                                        when (i) {
                                            0 -> {
                                                PermissionUtils.init(this@SyjsfsActivity)
                                                        .requestCamera(object : PermissionListener {
                                                            override fun onSuccess() {
                                                                ImageUtils.capture(this@SyjsfsActivity)
                                                            }
                                                        })
                                            }
                                            1 -> {
                                                ImageUtils.chooseImage(this@SyjsfsActivity, 1)
                                            }
                                        }
                                    }
                                })
                    }
                }).show()
    }

    /**
     * Chooses the source by request code. The 2048 branch previews and uploads the file at
     * ImageUtils.imgPath, while the 1024 branch uses the first entry of mSelectPath. Any other
     * code does nothing.
     */
    fun setImage(requestCode: Int, iv: ImageView) {
        when (requestCode) {
            2048 -> {
                Glide.with(Applications.context())
                        .load(ImageUtils.imgPath)
                        .placeholder(R.mipmap.ic_launcher)
                        .thumbnail(0.1f)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate()
                        .into(iv)
                uploadImg(ImageUtils.imgPath)
            }
            1024 -> {
                Glide.with(Applications.context())
                        .load(mSelectPath[0])
                        .placeholder(R.mipmap.ic_launcher)
                        .thumbnail(0.1f)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate()
                        .into(iv)

                uploadImg(mSelectPath[0])

            }
        }
    }

    /**
     * A result other than RESULT_OK changes nothing, so the previous preview and stored value stay
     * in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // This must run before setImage, since setImage reads the mSelectPath entry or the
            // imgPath that it fills.
            ImageUtils.getResult(this, requestCode, data, mSelectPath, ImageUtils.imgPath)
            when (selectType) {
                0 -> {
                    setImage(requestCode, mBinding.ivZm)
                }
                1 -> {
                    setImage(requestCode, mBinding.ivFm)
                }
                2 -> {
                    setImage(requestCode, mBinding.ivSczm)
                }
                3 -> {
                    setImage(requestCode, mBinding.ivScfm)
                }
            }

        }
    }

    /**
     * Builds its own Retrofit instance on the shared base URL and OkHttp client. It sends the file
     * as a JPEG part named "file[]" along with an empty field map. The loading dialog opened here
     * is dismissed on both the failure and the response path.
     */
    fun uploadImg(path: String) {
        ProgressDialog.createLoadingDialog(this)
        val file = File(path)
        val photo = MultipartBody.Part.createFormData("file[]", "headimg", RequestBody.create(MediaType.parse("image/jpeg"), file))
        val loginReqEntity1 = HashMap<String, String>()
        val client = Retrofit.Builder()
                .baseUrl(MyRequestUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(MyOkHttpClient.getOkHttpClient())
                .build()
        val service = client.create(QtzService::class.java)
        service.upImg(loginReqEntity1, photo).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ProgressDialog.dismissDialog()
                toast("图片上传失败,请重试")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A missing body leaves result null; Gson returns null for null input, so the
                // entity?. chain below reaches the failure toast instead of throwing.
                val result = response?.body()?.string();
                ProgressDialog.dismissDialog()
                Log.e("sk", result.toString())
                val entity = Gson().fromJson(result, UploadFlieEntity::class.java)
                // Only the first list entry is used. A null entity, a null or empty list, or a
                // null first entry all lead to the same retry toast, and no field is set.
                val imgs = entity?.list?.firstOrNull()
                if (imgs == null) {
                    toast("图片上传失败,请重试")
                    return
                }
                // selectType is read at response time, not at upload start, so the value lands in
                // whichever slot is selected when the reply arrives.
                when (selectType) {
                    0 -> {
                        imgZm = imgs
                    }
                    1 -> {
                        imgFm = imgs
                    }
                    2 -> {
                        imgSczm = imgs
                    }
                    3 -> {
                        imgScfm = imgs
                    }
                }
            }
        })
    }

    /**
     * Sends the current user's uid, the form texts, the four stored image strings and mType. The
     * request runs on the io scheduler and its result is handled on the main thread. On success
     * the server's desc is shown and the screen closes.
     */
    fun submit() {
        val service = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        service.addUserAuth(AppUserHelp.getAppManager().userInfo.uid, mBinding.etName.text.toString()
                , mBinding.etAccount.text.toString()
                , mBinding.etIdcardNum.text.toString(), imgZm, imgFm, imgSczm, imgScfm, mType.toString(),
                null, null, null
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.desc)
                        finish()
                    }

                })
    }
}
