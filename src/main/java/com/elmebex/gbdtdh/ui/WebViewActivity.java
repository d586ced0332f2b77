/*
 * Shows a web page in a WebView under a title, both chosen from an integer "type" extra. launcher
 * starts the screen with only that extra. onCreate inflates the view binding and configures the
 * WebView. It then picks the title and address from the type, or loads a "url" string extra for
 * any other type. The back button and the page client are separate objects, and each receives this
 * activity.
 */
package com.elmebex.gbdtdh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.databinding.ActivityWebviewBinding;

import app.main.WebBackClickListener;
import app.main.WebViewClientImpl;
import lib.tools.base.utils.AppUtils;

public class WebViewActivity extends AppCompatActivity {
    public final WebViewActivity activity=WebViewActivity.this;
    /**
     * Only "type" is put on the Intent, so a caller that needs the default branch's "url" extra
     * must build its own Intent.
     */
    public static void launcher(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }
    public ActivityWebviewBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(activity);
        binding =ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These settings are applied before any loadUrl call below, so the first page load already
        // uses them.
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //允许混合内容，比如说https页面加载http资源

        if (null != getIntent().getExtras()) {
            // A missing "type" yields -1, which falls to the default branch, as do types 2 and 3
            // and any other unlisted value.
            int type = getIntent().getExtras().getInt("type", -1);
            String url=null;
            switch (type){
                case 0:
                    binding.tvTitle.setText("用户协议");
                    binding.webView.loadUrl(AppUtils.getUserAgreementUrl(activity));
                    break;
                case 1:
                    binding.tvTitle.setText("隐私政策");
                    binding.webView.loadUrl(AppUtils.getPrivacyUrl(activity));
                    break;
                case 4:
                    binding.tvTitle.setText("个人信息收集清单");
                    binding.webView.loadUrl("https://agreement.example/util/info.html");
                    break;
                case 5:
                    binding.tvTitle.setText("SDK共享清单");
                    binding.webView.loadUrl("https://agreement.example/util/sdk.html");
                    break;
                default:
                    // If there is no "url" extra either, nothing is loaded and the title keeps
                    // whatever the layout gives it.
                    url =getIntent().getExtras().getString("url");
                    if (null!=url){
                        binding.webView.loadUrl(url);
                    }
            }

        }

        binding.ivBack.setOnClickListener(new WebBackClickListener(activity));
        binding.webView.setWebViewClient(new WebViewClientImpl(activity));
    }
}
