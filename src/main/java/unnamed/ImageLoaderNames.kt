package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

// The other names the app's screens use for the image loader and its Glide types.
// (unnamed/ImageLoader.java is a copy of Volley's ImageLoader that stays out of the build.)

typealias ImageLoader = ImageLoader3

typealias ImageTarget<Z> = SimpleTarget<Z>
typealias ResourceTarget<Z> = CustomTarget<Z>
typealias CachedResourceLoader<R> = Transition<R>
typealias ResourceTransition<R> = Transition<R>
typealias RequestListener<R> = com.bumptech.glide.request.RequestListener<R>
typealias ImageRequestConfig = RequestOptions
typealias ImageConfig = DiskCacheStrategy
typealias CacheStrategy = DiskCacheStrategy
typealias ImageTransition<R> = Transition<R>
typealias ImageLoadListener<R> = com.bumptech.glide.request.RequestListener<R>
typealias ImageLoadTarget<R> = Target<R>
