/*
 * Shows one article. The "pos" extra picks an index, and the whole article list is fetched through
 * getQtzsc on an io thread. On the main thread, the entry at that index supplies the title and the
 * HTML body, with images loaded by HtmlHttpImageGetter.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.QtzscEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityHtmlBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Desc: 文章内容
 */
class HtmlActivity : BaseActivity() {
    lateinit var mBinding : ActivityHtmlBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_html)

        initView()

        initData()
    }

    fun initData() {
        // Defaults to 0, so a missing extra opens the first article.
        val position = intent.getIntExtra("pos",0)

        getData(position)
    }

    fun getData(position : Int) {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getQtzsc().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<QtzscEntity>(this) {
                    override fun taskSuccess(entity: QtzscEntity) {
                        // A pos at or beyond the list size makes this lookup throw. The full list
                        // is downloaded even though only one entry is used.
                        val item = entity.data[position]
                        mBinding.titleBar!!.titleName.text = item.title
                        mBinding.tvContent.setHtml(item.context,HtmlHttpImageGetter(mBinding.tvContent))
                    }
                })
    }

    /**
     * Empty; called before initData, so nothing is set up ahead of the request.
     */
    fun initView() {
    }
}
