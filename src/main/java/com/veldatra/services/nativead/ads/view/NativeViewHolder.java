/*
 * Finds the views of a native ad layout through the ids a NativeViewBinder supplies, then fills
 * them with ad content. The constructor looks each view up once and sets up the shared image
 * loader if it has not been set up yet. Each setter then writes text, rating or an image into its
 * view, and does nothing when that view was not found. An id of -1 means the layout has no such
 * view. Logo URLs that contain "criteo" are unwrapped before they load.
 */
package com.veldatra.services.nativead.ads.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veldatra.ads.R;
import com.veldatra.services.common.UrlAction;
import com.veldatra.services.log.ADLog;
import com.veldatra.services.nativead.common.NativeViewBinder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NativeViewHolder {
    private View rootLayout;
    private TextView titleTextView;
    private TextView bodyTextView;
    private TextView ctaView;
    private ImageView logoView;
    private ImageView mainImageView;
    private RatingBar ratingBar;
    private ImageView adInfoView;

    private String logoImageUrl;
    private String mainImageUrl;

    NativeViewHolder(View view, NativeViewBinder viewBinder) {
        rootLayout = view;

        //new ImageLoader
        if(!ImageLoader.getInstance().isInited()){
            // ImageLoader is a process-wide singleton, so it is set up only once, with this root
            // view's context, and later holders reuse that configuration.
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(view.getContext()).build();
            ImageLoader.getInstance().init(configuration);
        }

        if (viewBinder == null)
            throw new NullPointerException("NativeViewBinder is Null");
        // Lookups run in a fixed order: cta, icon, main image, body text, title, rating bar, ad
        // info. A view of the wrong type returns at once, so every field after it stays null and
        // its setter does nothing. For example, a title id that points at an ImageView leaves both
        // the rating bar and the ad-info view unset.
        if (viewBinder.getCtaId() != -1) {
            View ct = view.findViewById(viewBinder.getCtaId());
            if (!(ct instanceof TextView)) {
                ADLog.e("cta not button");
                return;
            }
            ctaView = (TextView) ct;
        }

        if (viewBinder.getIconId() != -1) {
            View im = view.findViewById(viewBinder.getIconId());
            if (!(im instanceof ImageView)) {
                ADLog.e("logo view is must imageView");
                return;
            }
            logoView = (ImageView) im;
        }

        if (viewBinder.getMainId() != -1) {
            View im2 = view.findViewById(viewBinder.getMainId());
            if (!(im2 instanceof ImageView)) {
                ADLog.e("main view is must imageView");
                return;
            }
            mainImageView = (ImageView) im2;
        }

        if (viewBinder.getTextId() != -1) {
            View bo = view.findViewById(viewBinder.getTextId());
            if (!(bo instanceof TextView)) {
                ADLog.e("text view is must TextView");
                return;
            }
            bodyTextView = (TextView) bo;
        }

        if (viewBinder.getTitleId() != -1) {
            View ti = view.findViewById(viewBinder.getTitleId());
            if (!(ti instanceof TextView)) {
                ADLog.e("title is must TextView");
                return;
            }
            titleTextView = (TextView) ti;
        }
        if (viewBinder.getRatingBarId() != -1) {
            View ti = view.findViewById(viewBinder.getRatingBarId());
            if (!(ti instanceof RatingBar)) {
                ADLog.e("rating is must RatingBar");
                return;
            }
            ratingBar = (RatingBar) ti;
        }

        if (viewBinder.getAdInfoId() != -1) {
            // findViewById can return null here, and setAdInfoUrl then treats the ad-info view as
            // absent.
            adInfoView = (ImageView) view.findViewById(viewBinder.getAdInfoId());
        }

        if (ctaView != null) {
            // 내부 텍스트의 onClick이 벤드뷰의 onClick 이벤트를 간섭을 하지 않게 해야함.
            ctaView.setClickable(false);
        }
    }

    /**
     * Criteo 관련해서 url을 decoding 처리해야 이미지가 정상 표출됨.
     *
     * @param url
     * @return decode된 이미지 url
     */
    private String resolveImageUrl(String url) {
        // For a URL that contains "criteo", the image address is the decoded "u" query parameter,
        // so "...?u=a%2Fb.png" gives "a/b.png". A null url or a missing parameter throws
        // NullPointerException, which is caught, and the input comes back unchanged.
        try {
            if (url.contains("criteo") == true) {
                Uri uri = Uri.parse(url);
                String adUrl = uri.getQueryParameter("u");
                return URLDecoder.decode(adUrl, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return url;
    }


    public View getRootLayout() {
        return rootLayout;
    }

    public void setAdInfoUrl(final String clickInfoUrl, String adInfoImage, boolean isPopup) {
        // The option builder below shows a built-in drawable when the image URL is empty or fails
        // to load, and waits one second before loading.
        if (adInfoView == null) return;

        final String clickUrl = clickInfoUrl;

        // 광고 안내 설정
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.momento_ad)
                .showImageOnFail(R.drawable.momento_ad)
                .resetViewBeforeLoading(false)
                .delayBeforeLoading(1000)
                .build();
        if(ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(adInfoImage, adInfoView, option);
        }

        // Any listener left from an earlier ad is dropped first; one of the branches below then
        // always sets a new one.
        adInfoView.setOnClickListener(null);

        if(TextUtils.isEmpty(clickUrl) == false) {
            adInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        UrlAction urlAction = new UrlAction();
                        urlAction.landingBrowser(rootLayout.getContext(), Uri.parse(clickUrl));
                    } catch(Exception e) {
                        ADLog.d(e.getMessage());
                    }
                }
            });
        } else {
            // With no click URL, a tap goes to the parent's click handler. When the icon sits
            // directly in the root layout, this reaches the ad click listener that the root layout
            // carries.
            adInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((View) v.getParent()).performClick();
                }
            });
        }

        adInfoView.setVisibility(View.VISIBLE);
    }

    public void setCta(String c) {
        if (ctaView != null) {
            ctaView.setVisibility(View.VISIBLE);
            // Fallback label used when the ad's cta text is null or empty.
            String out = "내용보기 ▶️";

            if (!TextUtils.isEmpty(c)) {
                out = c;
            }
            ctaView.setText(out);
        }
    }

    public void setLogoImg(String logoUrl) {
        ADLog.d("load icon image");
        ADLog.d(logoUrl);
        if (logoView == null) {
            return;
        }
        logoImageUrl = resolveImageUrl(logoUrl);
        // Images are requested only when the loader is set up, which the constructor makes sure
        // of.
        if(ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(logoImageUrl, logoView);
        }
    }

    public void setMainImg(String imageUrl) {
        ADLog.d("load main image");
        ADLog.d(imageUrl);
        if (mainImageView == null) {
            return;
        }
        // Unlike the logo, the main image URL goes to the loader as given, with no criteo
        // unwrapping.
        mainImageUrl = imageUrl;
        if(ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(mainImageUrl, mainImageView);
        }
    }

    public void setRating(float rate){
        if (ratingBar != null) {
            ratingBar.setRating(rate);
        }
    }

    public void setText(String c){
        if (bodyTextView != null) {
            // Placeholder shown when the body text is null or empty; setTitle does the same with
            // its own placeholder.
            String out = "내용 없음";

            if (!TextUtils.isEmpty(c)) {
                out = c;
            }
            bodyTextView.setText(out);
        }
    }

    public void setTitle(String c){
        if (titleTextView != null) {
            String out = "제목 없음";

            if (!TextUtils.isEmpty(c)) {
                out = c;
            }
            titleTextView.setText(out);
        }
    }


    public void removeCache() {}
}
