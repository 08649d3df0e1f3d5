/*
 * Records a voice signature of up to 60 seconds from the microphone, lets the user play it back or
 * record it again, and uploads it to the server. Each tap on the record button moves a four-state
 * machine held in isRecording through record(). While recording, a worker thread running
 * countTime() ticks once a second and posts the count to myHandler, which updates the views on the
 * main thread; at 60 seconds the worker stops the recorder itself. Recording, playback and upload
 * all use the one file at audioSaveDir plus "voicesignmusic.mp3". uploadMp3 sends it as multipart,
 * stores the first returned entry in RegisterListenerEntity, posts that entry on EventBus and
 * closes the screen.
 */
package com.zalmefen.newpage

import android.Manifest
import android.databinding.DataBindingUtil
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.ly.utils.TextUtils
import com.renridor.base.BaseActivity
import com.zalmefen.QtzService
import com.zalmefen.entity.RegisterListenerEntity
import com.zalmefen.entity.UploadFlieEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySetVoiceBinding
import com.xj.saikenew.newdemand.util.FileUtil
import com.xj.utils.LogUtil

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyOkHttpClient
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.skutils.dialog.NoTitleDialog
import org.pelvenix.skutils.dialog.ProgressDialog
import org.pelvenix.skutils.permission.PermissionDialog
import org.pelvenix.skutils.permission.PermissionUtils

import com.tbruyelle.rxpermissions.RxPermissions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VoiceActivity : BaseActivity() {

    lateinit var mBinding: ActivitySetVoiceBinding

    //MediaRecorder可以实现音频的录制，MediaPlayer（已下简称MP）可以用来播放音频或者视频
    var mMediaRecorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Seconds elapsed in the current recording. Only countTime changes it on the worker thread,
     * and it goes back to 0 when its loop ends.
     */
    internal var timeCount: Int = 0
    var timeThread: Thread? = null
    /**
     * Shared by record(), the handler and the worker thread: 1 idle, 2 recording, 3 recording
     * ready to play, 4 playing.
     */
    internal var isRecording = 1

    var fileName = ""
    // 当前文件路径
    var filePath = ""
    /**
     * Same path that startRecord builds from audioSaveDir and fileName, so playback and upload
     * read the file the recorder wrote.
     */
    internal var recordFileParh = (Environment.getExternalStorageDirectory().absolutePath + "/voicesign/"
            + "voicesignmusic.mp3")//文件保存路径

    internal var name: String = ""
    internal val audioSaveDir = Environment.getExternalStorageDirectory().absolutePath + "/voicesign/"
    internal val TIME_COUNT = 0X101

    /**
     * Handler() with no Looper binds to the thread that creates the activity, the main thread, so
     * ticks posted by the worker thread can safely touch views here.
     */
    internal var myHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            if (msg.what == TIME_COUNT) {

                val count = msg.obj as Int
                LogUtil.e("music", "count == $count")
                if (isRecording == 2) {
                    mBinding.tvRecordTime.text = "$count''"

                    // From 50 seconds onward a countdown is shown; for example count 52 shows 8
                    // seconds left.
                    if (count >= 50) {
                        mBinding.tvRecord.text = "${60 - count}秒后结束录制"
                    }
                } else if (isRecording == 3) {
                    mBinding.ivRecord.setImageResource(0)
                    mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_play)
                    mBinding.tvRecord.text = "播放录音"
                    mBinding.ivReRecord.isEnabled = true
                    mBinding.ivUpload.isEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_voice)
        mBinding.titleBar.titleName.text = "声音签名"
        mBinding.ivRecord.setOnClickListener {
            // Storage and microphone permissions are requested on every tap, including taps that
            // stop or play.
            RxPermissions(this@VoiceActivity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { b ->
                if (b) {
                    record()
                } else {
                    PermissionDialog(PermissionUtils.requestingActivity).show()
                }
            }
        }
        mBinding.ivReRecord.setOnClickListener {
            val dialog = NoTitleDialog(
                "确定重新录制语音？",
                true, "重新录制", "取消"
            )
            dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                // Returns to state 1 without deleting the file; startRecord deletes it when the
                // next recording begins. Resetting the player puts it back to idle so a later
                // setDataSource is accepted.
                override fun sure() {
                    mBinding.tvTip.visibility = View.VISIBLE
                    mBinding.tvRecordTime.visibility = View.GONE
                    mBinding.tvRecordText.visibility = View.GONE
                    player?.reset()
                    isRecording = 1
                    mBinding.tvRecord.text = "轻触开始录音"
                    mBinding.ivRecord.setImageResource(R.drawable.ic_record)
                    mBinding.ivRecord.setBackgroundResource(R.drawable.shape_circle_white)
                }

                override fun cancel() {

                }
            })
            dialog.show(fragmentManager, "manage")
        }
        mBinding.ivUpload.setOnClickListener {
            // Upload goes ahead only when the recording file has a size above 0.
            if (FileUtil.getFileSize(File(recordFileParh)) > 0) {
                val dialog = NoTitleDialog(
                    "确定发布语音？",
                    true, "立即发布", "取消"
                )
                dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                    override fun sure() {
                        ProgressDialog.createLoadingDialog(this@VoiceActivity)
                        ProgressDialog.setCanCancel(true)
                        uploadMp3(recordFileParh)
                    }

                    override fun cancel() {

                    }
                })
                dialog.show(fragmentManager, "manage")
            } else {
                toast("请先录制语音签名")
            }
        }
        // A voice already stored in the shared entity opens the screen in state 3, so the first
        // tap plays recordFileParh instead of recording.
        if (!TextUtils.isEmpty(RegisterListenerEntity.getInstance().voice)) {
            mBinding.ivRecord.setImageResource(0)
            mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_play)
            isRecording = 3
            mBinding.tvRecord.text = "播放录音"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving state 2 lets the worker loop end, and interrupt cuts short its current sleep.
        if (isRecording == 2) {
            stopRecord()
            isRecording = 1
            timeThread?.interrupt()
        }
        player?.release()
        player = null
    }

    internal fun record() {
        when (isRecording) {
            1 -> {
                // Interrupt wakes the previous worker from its sleep, and join waits for it to
                // finish. This keeps its closing reset of timeCount to 0 and its final message
                // from arriving after the new count has started.
                timeThread?.interrupt()
                timeThread?.join()
                mBinding.tvTip.visibility = View.GONE
                mBinding.tvRecordTime.visibility = View.VISIBLE
                mBinding.tvRecordText.visibility = View.VISIBLE
                mBinding.tvRecordTime.text = "0''"
                mBinding.tvRecord.text = "麦克风正在录音"
                mBinding.ivRecord.setImageResource(R.drawable.ic_record_pause)
                startRecord()
                // startRecord sets the recorder to null when any setup step throws, so null here
                // means failure. The idle view is restored and the state stays 1.
                if (mMediaRecorder == null) {
                    mBinding.tvTip.visibility = View.VISIBLE
                    mBinding.tvRecordTime.visibility = View.GONE
                    mBinding.tvRecordText.visibility = View.GONE
                    mBinding.tvRecord.text = "轻触开始录音"
                    mBinding.ivRecord.setImageResource(R.drawable.ic_record)
                    toast("录音失败,请重试")
                    return
                }
                // The state must be 2 before the worker starts, because its loop runs only while
                // isRecording is 2.
                isRecording = 2
                timeThread = Thread(Runnable { countTime() })
                timeThread?.start()
                mBinding.ivReRecord.isEnabled = false
                mBinding.ivUpload.isEnabled = false
            }
            2 -> {
                // On its next check the worker sees state 3, leaves its loop and posts its closing
                // message, which the state-3 branch of the handler handles.
                stopRecord()
                isRecording = 3
                mBinding.ivRecord.setImageResource(0)
                mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_play)
                mBinding.tvRecord.text = "播放录音"
                mBinding.ivReRecord.isEnabled = true
                mBinding.ivUpload.isEnabled = true
            }
            3 -> {
                mBinding.ivRecord.setImageResource(0)
                mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_stop)
                isRecording = 4
                // Playback starts here; the completion listener set in initMediaplayer returns the
                // state to 3 when the clip ends.
                initMediaplayer(recordFileParh)
                mBinding.tvRecord.text = "录音播放中"
            }
            4 -> {
                // Stopping playback early resets the player to idle, so the next play can set the
                // data source again.
                player?.reset()
                mBinding.ivRecord.setImageResource(0)
                mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_play)
                isRecording = 3
                mBinding.tvRecord.text = "播放录音"
            }
        }
    }

    /**
     * MediaRecorder requires this call order: source, then format, then encoder, then output file,
     * prepare and start. A different order throws IllegalStateException. A failure is logged and
     * the recorder released.
     */
    fun startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        try {
            // 设置音频录入源
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            // 设置录音文件的输出格式
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            // 设置录音文件中音频的编码
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // The file name is fixed, so each recording replaces the previous one.
            fileName = "voicesignmusic.mp3"

            val file = File(audioSaveDir)
            if (!file.exists()) {
                // mkdir creates only the last directory level, not missing parents.
                file.mkdir()
            }
            filePath = audioSaveDir + fileName
            // 删除上一次的录音文件
            val oldFile = File(filePath)
            if (oldFile.exists()) {
                oldFile.delete()
            }
            // The output file is set after source, format and encoder, as that call order
            // requires.
            mMediaRecorder?.setOutputFile(filePath)
            // 准备录制
            mMediaRecorder?.prepare()
            //开始录制
            mMediaRecorder?.start()
        } catch (e: RuntimeException) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.message)
            mMediaRecorder?.release()
            mMediaRecorder = null
        } catch (e: IOException) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.message)
            mMediaRecorder?.release()
            mMediaRecorder = null
        }

    }

    /**
     * Both paths leave mMediaRecorder null and filePath empty, so the next startRecord builds a
     * fresh recorder.
     */
    fun stopRecord() {
        try {
            mMediaRecorder?.stop()
            mMediaRecorder?.release()
            mMediaRecorder = null
            filePath = ""
        } catch (e: RuntimeException) {
            //当在还没开始录制或者开始录制失败的时候调用stop函数，会抛RuntimeException
            LogUtil.e("music", e.toString())
            // The partial file at filePath is deleted because the failed stop left no usable
            // recording in it.
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            filePath = ""
        }

    }

    /**
     * Runs on timeThread. Each pass adds one second, posts the count and sleeps 1000 ms. When the
     * count reaches 60 it sets state 3 and stops the recorder itself. For example, tick 59 is
     * posted, then the next pass reaches 60 and stops without posting 60.
     */
    private fun countTime() {
        while (isRecording == 2) {
            LogUtil.e("music", "正在录音")
            timeCount++
            if (timeCount >= 60) {
                isRecording = 3
                stopRecord()
            } else {
                val msg = Message.obtain()
                msg.what = TIME_COUNT
                msg.obj = timeCount
                myHandler.sendMessage(msg)
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    // An interrupt only ends the sleep early; the loop then checks isRecording
                    // again.
                    e.printStackTrace()
                }

            }
        }
        LogUtil.e("music", "结束录音")
        // The closing message carries 0. In state 3 the handler uses it to switch to the play
        // view.
        timeCount = 0
        val msg = Message.obtain()
        msg.what = TIME_COUNT
        msg.obj = timeCount
        myHandler.sendMessage(msg)
    }

    /**
     * One player is created and reused. prepare loads the file synchronously before start. If any
     * step throws, the error is only printed and the state stays 4, so the next tap takes case 4
     * and resets the player.
     */
    private fun initMediaplayer(url: String) {
        if (player == null) {
            player = MediaPlayer()
        }
        try {
            player?.setDataSource(url)
            player?.prepare()//装载流媒体中的数据
            player?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the clip ends, the state goes back to 3 and the player is reset to idle so the clip
        // can be played again.
        player?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener{
            override fun onCompletion(mp: MediaPlayer?) {
                Log.e("sk","播放结束")
                mBinding.tvRecord.text = "播放录音"
                isRecording = 3
                player?.reset()
                mBinding.ivRecord.setImageResource(0)
                mBinding.ivRecord.setBackgroundResource(R.drawable.ic_record_play)
            }
        })

    }
    /**
     * A new Retrofit client is built on each call over the shared OkHttp client. The form part is
     * named "file[]" with file name "voicesignmp3", and the empty map sends no extra fields.
     */
    fun uploadMp3(path:String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData(
            "file[]", "voicesignmp3",
            RequestBody.create(MediaType.parse("audio/mp3"), file)
        )
        val map = HashMap<String,String>()
        val userService = Retrofit.Builder()
            .baseUrl(MyRequestUtils.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(MyOkHttpClient.getOkHttpClient())
            .build().create(QtzService::class.java)
        val repos = userService.upImg(map, part)
        repos.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
                // Retrofit's body() is null for responses outside 2xx, which leads to the failure
                // toast. string() consumes the body, so the text is read only once.
                val string = response?.body()?.string()
                if (string == null) {
                    ProgressDialog.dismissDialog()
                    toast("上传失败,请重试")
                    return
                }
                Log.e("sk", string)
                val upFlieEntivvity = Gson().fromJson(string, UploadFlieEntity::class.java)
                // Only the first returned entry is stored and posted, and finish runs even when
                // the list is empty.
                if (upFlieEntivvity.list.size > 0) {
                    RegisterListenerEntity.getInstance().voice = upFlieEntivvity.list[0]
                    EventBus.getDefault().post(upFlieEntivvity.list[0])
                }
                ProgressDialog.dismissDialog()
                finish()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ProgressDialog.dismissDialog()
                toast("上传失败,请重试")
            }
        })
    }
}
