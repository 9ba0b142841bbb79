package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A banner picture's style (BannerImageRenderer.STYLE_ROUND: a landscape picture's frame). */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
