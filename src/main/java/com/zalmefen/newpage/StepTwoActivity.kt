/*
 * Runs one step of a multi-step profile setup: tapping a row opens a picker or another screen, and
 * each chosen value is written into the object returned by RegisterListenerEntity.getInstance().
 * getData pre-fills that object from the server's user info. Choosing an avatar runs through
 * chooseImages, then onActivityResult, then uploadImg. setInfo repaints the rows from the object
 * after each change and in onResume. Next opens StepThreeActivity only once nickname, gender,
 * birth year, introduction and header image are all non-empty.
 */
package com.zalmefen.newpage

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.ly.utils.TextUtils
import com.renridor.base.BaseActivity
import com.renridor.utils.DialogiOS
import com.renridor.utils.ImageUtils
import com.renridor.utils.PickImageAdapter
import com.zalmefen.QtzService
import com.zalmefen.entity.RegisterListenerEntity
import com.zalmefen.entity.UploadFlieEntity
import com.zalmefen.entity.UserInfoEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepTwoBinding

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.pelvenix.retrofit.MyOkHttpClient
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppContext.Applications
import org.pelvenix.skutils.dialog.ProgressDialog
import org.pelvenix.skutils.permission.PermissionListener
import org.pelvenix.skutils.permission.PermissionUtils
import org.pelvenix.skutils.utils.glide.GlideUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import com.ly.time.DateSelector
import com.ly.city.AddressSelector_2

class StepTwoActivity : BaseActivity() {

    /**
     * Rebuilt on every chooseImages call over mSelectPath with the argument 1.
     */
    lateinit var imgAdapter: PickImageAdapter

    /**
     * Assigned first thing in onCreate, before any listener or getData callback can reach it.
     */
    lateinit var mBinding: ActivityStepTwoBinding
    /**
     * Order matters: chooseImages maps index 0 to camera capture and index 1 to the album.
     */
    private val imagetitles = listOf("拍照","从相册选择")
    /**
     * Read at index 0 after an album pick (request code 1024).
     */
    var mSelectPath = arrayListOf<String>()
    /**
     * Every value this screen collects lands here, and setInfo and the Next checks read it back.
     */
    val registerParam = RegisterListenerEntity.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_two)
        // The title marks this as step 2 of 4.
        mBinding.titleBar!!.titleName.text ="基本资料（2/4）"
        mBinding.rlHead.setOnClickListener {
             // Camera permission is asked before the dialog even opens; the chosen option then
             // asks for storage, and capture asks for camera again.
             PermissionUtils.init(this).requestCamera(object : PermissionListener {
                override fun onSuccess() {
                    chooseImages()
                }
            })
        }
        // The nickname is edited on another screen and shows up here only when onResume calls
        // setInfo.
        mBinding.tvNickname.setOnClickListener { startActivity(Intent(this,SetNickNameActivity::class.java)) }
        mBinding.rbtnBoy.setOnClickListener {
            // Gender codes match getData, where "1" checks this button and any other non-empty
            // value checks the girl button.
            registerParam.gender = "1"
            setInfo()
        }
        mBinding.rbtnGirl.setOnClickListener {
            registerParam.gender = "2"
            setInfo()
        }
        mBinding.tvDate.setOnClickListener {
            DateSelector(this@StepTwoActivity).show(object : DateSelector.OkOnclickListener {
                override fun onClick(view: View?, year: String?, month: String?, day: String?) {
                      // Built from the parts, so "1990", "5", "3" shows as 1990年5月3日, while
                      // getData shows the server's birth_day string unchanged.
                      mBinding.tvDate.setRightString("$year"+"年"+"$month"+"月"+"$day"+"日")
                        registerParam.year = year
                        registerParam.month = month
                        registerParam.day = day
                        setInfo()

                }
            })
        }
        mBinding.tvInfo.setOnClickListener {
            startActivity(Intent(this,SetInfoActivity::class.java))
        }
        mBinding.tvProfessional.setOnClickListener {
            startActivity(Intent(this,SetProActivity::class.java))
        }
        mBinding.tvWhere.setOnClickListener {

            AddressSelector_2(this@StepTwoActivity).show(object : AddressSelector_2.OkOnclickListener {
                override fun onClick(view: View?, province: String?, city: String?) {
                      // Province and city are joined with no separator; setInfo is not called
                      // because neither field feeds a row or the Next check there.
                      mBinding.tvWhere.setRightString(province + city)
                     registerParam.province = province
                     registerParam.city = city
                }


            })
        }
        mBinding.tvVoice.setOnClickListener {
            startActivity(Intent(this,VoiceActivity::class.java))
        }
        mBinding.tvNext.setOnClickListener {
            // Checks run in order and only the first empty field is reported; province, city,
            // qualification and voice are not checked.
            when{
                TextUtils.isEmpty(registerParam.user_name)->toast("请输入昵称")
                TextUtils.isEmpty(registerParam.gender) ->toast("请选择性别")
                TextUtils.isEmpty(registerParam.year)->toast("请选择出生日期")
                TextUtils.isEmpty(registerParam.present) ->toast("请填写个人简介")
                TextUtils.isEmpty(registerParam.headerimage) ->toast("请上传头像")
                else->startActivity(Intent(this,StepThreeActivity::class.java))
            }
        }
        // Runs after all listeners are set, so the server reply finds the binding ready.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the shared object so values present on return from a launched screen are
        // displayed.
        setInfo()
    }

    fun chooseImages() {
        imgAdapter = PickImageAdapter(this,mSelectPath,1)
        // Cleared so that index 0 in onActivityResult refers to this pick and not an earlier one.
        mSelectPath.clear()
        DialogiOS(this).setTitles(imagetitles).setTextSize(16).setOnItemClickListener { position, s ->

            PermissionUtils.init(this).requestStorage(object : PermissionListener {
                override fun onSuccess() {
                    // Storage permission is required for both options before either one starts.
                    when (position) {
                        0 -> {
                            PermissionUtils.init(this@StepTwoActivity).requestCamera(object:PermissionListener{
                                override fun onSuccess() {
                                    ImageUtils.capture(this@StepTwoActivity)
                                }

                            })


                        }
                        1 -> {
                            ImageUtils.chooseImage(this@StepTwoActivity)
                        }
                    }
                }
            }) }.show()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled pick leaves the avatar and headerimage as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            // Runs before mSelectPath[0] is read in the album case.
            ImageUtils.getResult(this,requestCode,data,mSelectPath,ImageUtils.imgPath)
            // The dialog is dismissed in uploadImg's onResponse or onFailure, and setCanCancel
            // lets the user close it sooner.
            ProgressDialog.createLoadingDialog(this)
            ProgressDialog.setCanCancel(true)
            when(requestCode){
                // picked from the album
                1024->{
                    // The local file is previewed at once, before the upload ends; a successful
                    // upload then loads the server URL over it.
                    Glide.with(Applications.context()).load(mSelectPath[0])
                            .placeholder(R.mipmap.ic_launcher)
                            .thumbnail(0.1f)
                            .error(R.mipmap.ic_launcher)
                            .dontAnimate().into(mBinding.ivHead)
                    uploadImg(mSelectPath[0])
                }
                // taken with the camera
                2048->{
                    Glide.with(Applications.context()).load(ImageUtils.imgPath)
                            .placeholder(R.mipmap.ic_launcher)
                            .thumbnail(0.1f)
                            .error(R.mipmap.ic_launcher)
                            .dontAnimate().into(mBinding.ivHead)
                    uploadImg(ImageUtils.imgPath)
                }

            }
        }
    }

    fun uploadImg(path: String){
        val file = File(path)
        val requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file)

        val body =
                MultipartBody.Part.createFormData("file[]", "headimg", requestFile)

        // No extra form fields are sent with the image.
        val map = HashMap<String, String>()

        // A Retrofit instance is built per upload on MyRequestUtils.baseUrl; upImg returns a plain
        // Call, consumed with enqueue on callbacks rather than through Rx.
        val retrofit=Retrofit.Builder().baseUrl(MyRequestUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(MyOkHttpClient.getOkHttpClient()).build()
        val service=retrofit.create(QtzService::class.java)
        val call:Call<ResponseBody>  = service.upImg(map,body)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: retrofit2.Response<ResponseBody>?) {
                // The body is read once; with no body, "" is logged and Gson returns null for the
                // null string, which the null-safe check below handles.
                val str = response?.body()?.string()
                Log.e("sk",str ?: "")
                val entity = Gson().fromJson(str, UploadFlieEntity::class.java)
                // Only the first returned URL is used; an empty list leaves headerimage unchanged,
                // so Next stays blocked if it had been empty.
                if (entity?.list != null && entity.list.size > 0) {
                    GlideUtils.setImage(entity.list[0],mBinding.ivHead)
                    registerParam.headerimage = entity.list[0]
                }
                ProgressDialog.dismissDialog()
                setInfo()

            }

            // On failure headerimage stays untouched even though the local preview is already
            // shown.
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                ProgressDialog.dismissDialog()
                toast("图片上传失败,请重试")
            }

        })


    }


    /**
     * Only sets values, never clears them, so rows keep showing earlier text and Next is never
     * disabled again once enabled.
     */
    fun setInfo(){
        if(!TextUtils.isEmpty(registerParam.user_name)) {
            mBinding.tvNickname.setRightString(registerParam.user_name)
        }
        if(!TextUtils.isEmpty(registerParam.present)){
            // Shows at most four characters plus "...": "Hello world" becomes "Hell..." and "Hi"
            // becomes "Hi...".
            mBinding.tvInfo.setRightString("${registerParam.present.subSequence(0,minOf(4,registerParam.present.length))}...")
        }
        if(!TextUtils.isEmpty(registerParam.qualification)){
            mBinding.tvProfessional.setRightString("已上传")
            mBinding.tvProfessional.setRightTextColor(ContextCompat.getColor(this,R.color.main_color))
        }
        if(!TextUtils.isEmpty(registerParam.voice)){
            mBinding.tvVoice.setRightString("已上传")
            mBinding.tvVoice.setRightTextColor(ContextCompat.getColor(this,R.color.main_color))
        }
        // Same five fields as the Next click checks, so an enabled button matches a passing click.
        if(!TextUtils.isEmpty(registerParam.user_name) && !TextUtils.isEmpty(registerParam.gender)
                && !TextUtils.isEmpty(registerParam.year) && !TextUtils.isEmpty(registerParam.present)
                && !TextUtils.isEmpty(registerParam.headerimage)){
            mBinding.tvNext.isEnabled = true
            mBinding.tvNext.setTextColor(ContextCompat.getColor(this,R.color.main_color))
        }
    }
    fun getData(){
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the binding is changed.
        MyRequestUtils.getRequestServices(QtzService::class.java).getUserInfo(AppUserHelp.getAppManager().getUserInfo().uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object: MySubscriber<UserInfoEntity>(this){
            override fun taskSuccess(entity: UserInfoEntity) {
                if(!TextUtils.isEmpty(entity.user_name)) {
                    registerParam.user_name = entity.user_name
                }
                // Split on "-": "1990-05-03" gives year "1990", month "05", day "03". Fewer than
                // three parts throws and is caught, and year or month may already be set by then.
                if(!TextUtils.isEmpty(entity.birth_day)){
                    try {
                        val list = entity.birth_day.split("-")
                        registerParam.year = list[0]
                        registerParam.month = list[1]
                        registerParam.day = list[2]
                        mBinding.tvDate.setRightString(entity.birth_day)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // City is copied only when province is non-empty.
                if(!TextUtils.isEmpty(entity.province)) {
                    registerParam.province = entity.province
                    registerParam.city = entity.city
                }
                // A server image URL counts as an already uploaded header image for the Next
                // check.
                if(!TextUtils.isEmpty(entity.image_url)) {
                    GlideUtils.setImage(entity.image_url,mBinding.ivHead)
                    registerParam.headerimage = entity.image_url
                }
                if(!TextUtils.isEmpty(entity.gender)) {
                    registerParam.gender = entity.gender
                    if (registerParam.gender == "1") {
                        mBinding.rbtnBoy.isChecked = true
                    } else {
                        mBinding.rbtnGirl.isChecked = true
                    }
                }
                // One repaint after all fields are copied, which can enable Next straight from
                // server data.
                setInfo()
            }

        })
    }

}
