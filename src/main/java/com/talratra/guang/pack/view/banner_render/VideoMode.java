package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a banner fits an ad's media view: 0 to the banner's ratio, 1 to the media's own. */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
