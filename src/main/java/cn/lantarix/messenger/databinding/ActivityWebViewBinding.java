/*
 * Declares the web page screen's two view fields. The subclass constructor fills them once, and
 * they are final after that. The local field count is passed straight up to the superclass.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Web page screen: the title bar and the web view.
 */
public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tzh.mylibrary.view.XAppTitleBar titleBar, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
