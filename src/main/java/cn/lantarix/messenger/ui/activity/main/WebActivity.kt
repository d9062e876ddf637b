/*
 * Shows a single http or https page in a WebView under a title bar. The companion start method
 * puts the address and an optional title into Intent extras, and the lazy url and mTitle fields
 * read them back, falling back to empty strings. initView styles the status bar, configures the
 * WebView and installs a client that fills in the page title and flushes cookies, then loads url.
 * initData does nothing.
 */
package cn.lantarix.messenger.ui.activity.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.lantarix.messenger.R
import cn.lantarix.messenger.base.BaseActivity
import cn.lantarix.messenger.databinding.ActivityWebViewBinding
import com.gyf.immersionbar.ImmersionBar
import app.util.orDefault

class WebActivity : BaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {

    /**
     * Read on first use in initView, so an Intent without the extra gives an empty string rather
     * than null.
     */
    private val url by lazy { intent?.getStringExtra("url").orDefault("") }

    private val mTitle by lazy { intent?.getStringExtra("title").orDefault("") }

    /**
     * The first onPageStarted callback sets this, so the extra request made there happens only
     * once for each activity instance.
     */
    var isLoaded = false

    companion object {
        fun start(context: Context, url: String, title: String = "") {
           // For any other scheme, such as a file: address or an empty string, this returns
           // without starting anything, so this entry point only opens web URLs.
           if (!(url.startsWith("http://") || url.startsWith("https://"))) return
            with(Intent(context, WebActivity::class.java)) {
                putExtra("url", url)
                putExtra("title", title)
                context.startActivity(this)
            }
        }
    }

    private fun flushCookies(cookieUrl: String) {
        CookieManager.getInstance().flush()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .keyboardEnable(true).init()
        binding.titleBar.setTitleTxt(mTitle)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.setBackgroundColor(Color.parseColor("#ffffff"))

        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true // 自动加载图片
        settings.useWideViewPort = true // 将图片调整到适合 WebView 大小
        // 设置支持启用其缩放当前的页面
        settings.setSupportZoom(true)
        //启用 WebView 中的存储 API
        settings.domStorageEnabled = true
        // File access and file-URL cross-origin access are switched off, while JavaScript and DOM
        // storage stay on.
        settings.allowFileAccess = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //设置scrollbar的样式
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                // A title passed to start takes priority. Only when start received the default
                // empty title does the page's own title replace it after each finished load.
                if (mTitle.isEmpty()) {
                    val webTitle = binding.webView.title.orDefault("")
                    binding.titleBar.setTitleTxt(webTitle)
                }
            }
            override fun onPageStarted(
                view: WebView?,
                pageUrl: String?,
                favicon: Bitmap?
            ) {
                flushCookies(pageUrl.orDefault(""))
                // On the first page start only, the same URL is requested again. Every later start
                // only flushes cookies.
                if (!isLoaded) {
                    isLoaded = true
                    view?.loadUrl(pageUrl.orDefault(""))
                }
            }
        }
        binding.webView.isLongClickable = true
        binding.webView.isScrollbarFadingEnabled = true
        binding.webView.isDrawingCacheEnabled = true
        binding.webView.loadUrl(url)
    }

    override fun initData() {

    }
}
