/*
 * Lets the user choose images through PickImageAdapter, then uploads every selected file as its
 * own multipart request. When the count of successful responses reaches the count of selected
 * paths, it stores the server's file names joined by "|" as qualification on
 * RegisterListenerEntity and finishes. mSelectPath is shared by the adapter, onActivityResult and
 * the upload loop. imgarr and doneCount collect results across the asynchronous callbacks and are
 * reset before each save.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.renridor.base.BaseActivity
import com.renridor.utils.ImageUtils
import com.renridor.utils.PickImageAdapter
import com.zalmefen.QtzService
import com.zalmefen.entity.RegisterListenerEntity
import com.zalmefen.entity.UploadFlieEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySetProBinding
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.pelvenix.retrofit.MyOkHttpClient
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.dialog.ProgressDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SetProActivity:BaseActivity(){
    lateinit var mBinding:ActivitySetProBinding
    lateinit var imgAdapter: PickImageAdapter
    /**
     * Holds the chosen image paths. Its size is also the number of successful responses the upload
     * waits for.
     */
    var mSelectPath: ArrayList<String> = ArrayList()
    /**
     * Holds the server-returned names, each followed by "|", for example "a.jpg|b.jpg|".
     */
    private var imgarr = ""
    /**
     * Counts the successful responses for the current save.
     */
    private var doneCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_pro)
        mBinding.titleBar!!.titleName.setText("上传证书")
        mBinding.titleBar!!.titleRightTv.setText("保存")
        mBinding.titleBar!!.titleRightTv.setVisibility(View.VISIBLE)

        // The adapter gets the same mSelectPath list instance, so changes made to the list are
        // what it shows.
        imgAdapter = PickImageAdapter(this,mSelectPath,8)
        mBinding.gvImgPick.setAdapter(imgAdapter)

        mBinding.titleBar!!.titleRightTv.setOnClickListener {
            if(mSelectPath.size==0){
                toast("请选择图片上传")
                return@setOnClickListener
            }
            // Both accumulators are cleared before uploading, so a retry after a failed attempt
            // starts from empty names and a zero count.
            ProgressDialog.createLoadingDialog(this)
            imgarr = ""
            doneCount = 0
            uploadImg()
        }
    }

    fun uploadImg(){

        // All requests are enqueued in one pass, and the responses may arrive in any order. The
        // order of names in imgarr therefore follows arrival, not selection.
        for(i in 0 until mSelectPath.size){
            val file = File(mSelectPath.get(i))
            // Every file is sent as image/jpeg under the form field "file[]", with its own file
            // name.
            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"),file)
            val body = MultipartBody.Part.createFormData("file[]",file.getName(),requestFile)
            retrofitUpImg(i,body)
        }
    }

    fun retrofitUpImg(i:Int,body: MultipartBody.Part){
        // A fresh Retrofit service against MyRequestUtils.baseUrl is built for each image, and the
        // call is enqueued asynchronously.
        Retrofit.Builder().baseUrl(MyRequestUtils.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(MyOkHttpClient.getOkHttpClient()).build()
                .create(QtzService::class.java)
                .upImg(body).enqueue(object:Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        // On a transport failure the dialog is dismissed and a retry toast shown;
                        // the screen stays open with the selection intact.
                        ProgressDialog.dismissDialog()
                        toast("图片上传失败,请重试")
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                        // body() is null for responses Retrofit treats as unsuccessful, and that
                        // case falls into the failure branch below.
                        var res = response?.body()?.string()
                        if(res == null){
                            ProgressDialog.dismissDialog()
                            toast("图片上传失败,请重试")
                            return
                        }
                        Log.e("sk",res)
                        var entity = Gson().fromJson(res,UploadFlieEntity::class.java)
                        // Every returned name gets a "|" appended; an empty list adds nothing but
                        // still counts as one finished response.
                        if(entity.list.size>0){
                            for(im in entity.list){
                                imgarr = imgarr+im+"|"
                            }
                        }
                        Log.e("sk",imgarr.removeSuffix("|"))
                        doneCount++
                        // Finishing is tied to the last successful response to arrive; that callback
                        // dismisses the dialog and stores the joined names.
                        if(doneCount == mSelectPath.size){
                            ProgressDialog.dismissDialog()
                            // Removing the trailing separator turns
                            // "a.jpg|b.jpg|" into "a.jpg|b.jpg".
                            RegisterListenerEntity.getInstance().qualification = imgarr.removeSuffix("|")
                            finish()
                        }
                    }

                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.e("dialog onActivityResult")
        // Only successful picker results are handled; ImageUtils.getResult is given mSelectPath,
        // and the adapter is then refreshed with that list.
        if(resultCode==RESULT_OK){
            ImageUtils.getResult(this,requestCode,data, mSelectPath, ImageUtils.imgPath)
            imgAdapter.notifyDataSetChanged(mSelectPath)
        }
    }
}
