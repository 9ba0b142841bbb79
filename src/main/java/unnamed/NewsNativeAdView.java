/*
 * Layout for a news-style native ad. It supplies the layout resource and looks up the title text
 * and the single image container inside the inflated container. The subtitle, info, icon, cover
 * and click views are all null. Because the click view is null, the base class attaches no
 * close-on-click listener. initImageHolder hands the image container to a BannerImageRenderer, and
 * getBannerView returns that same container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends NativeAdView
{
  public NewsNativeAdView(Context context, ViewGroup container)
  {
    super(context, container);
  }

  @Override
  public View getClickView()
  {
    long startTime = System.currentTimeMillis();
    View view = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return view;
  }

  @Override
  public TextView getSubtitleView()
  {
    long startTime = System.currentTimeMillis();
    TextView subTitleView1 = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return subTitleView1;
  }

  @Override
  public TextView getTitleView()
  {
    long startTime = System.currentTimeMillis();
    // The lookup runs in the container on every call and gives null if the layout has no view with
    // this id.
    TextView view = (TextView) container.findViewById(R.id.news_title);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return view;
  }

  @Override
  public void initImageHolder()
  {
    long startTime = System.currentTimeMillis();
    // The renderer draws into whatever getBannerContainer finds, so it shares the view that
    // getBannerView returns.
    this.setCallback(new BannerImageRenderer(getBannerContainer()));
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
  }

  @Override
  public ViewGroup getBannerContainer()
  {
    long startTime = System.currentTimeMillis();
    // This local hides the container field, but the lookup itself runs on the field.
    ViewGroup container = (ViewGroup)this.container.findViewById(R.id.news_single_img);

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return container;
  }

  @Override
  public ImageView getCoverView()
  {
    long startTime = System.currentTimeMillis();
    ImageView imageView = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return imageView;
  }

  public @NonNull View getBannerView()
  {
    long startTime = System.currentTimeMillis();
    // Gives the same view as getBannerContainer, looked up again on each call.
    View bannerView = getBannerContainer();
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return bannerView;
  }

  @Override
  public TextView getInfoView()
  {
    long startTime = System.currentTimeMillis();
    TextView descriptionView = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return descriptionView;
  }

  @Override
  public ImageView getIconView()
  {
    long startTime = System.currentTimeMillis();
    ImageView iconView1 = null;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return iconView1;
  }

  @Override
  public int getLayoutId()
  {
    long startTime = System.currentTimeMillis();
    // This layout must hold news_title and news_single_img for the lookups in this class to find
    // anything.
    int i = R.layout.yg_sdk_native_ad_style_13;
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532328L)
    {
      System.out.println(endTime + "ms)");
    }
    return i;
  }
}
