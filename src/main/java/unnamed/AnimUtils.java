/*
 * Static helpers that build or start view animations: property animators combined in an
 * AnimatorSet, view Animations returned unstarted inside AnimationSets for the caller to attach, a
 * scene-transition options bundle, and a ValueAnimator that drives a view's layout height. The
 * interpolators in static fields are shared by every call that uses them. Nothing here keeps
 * per-call state, so the methods can be called in any order, but the returned sets still need to
 * be started on a view by the caller.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * Holder of static methods only; the constructor throws, so it is never instantiated.
 */
public class AnimUtils {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 makes the overshoot past the end value stronger than the default tension used
     * elsewhere in this class.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
    public AnimUtils() {throw new UnsupportedOperationException(StringDecoder.decryptString(""));}

    /**
     * Runs the rotation for 250 ms first, then both scale animators together for another 250 ms,
     * so the whole sequence takes about 500 ms.
     */
    public static void playRotateAndFade(TextView tv, AnimatorListenerAdapter animFinishedListener) {

        long startMillis = System.currentTimeMillis();
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator rotate = ObjectAnimator.ofFloat(tv, StringDecoder.decryptString(""), 0, 360);
        rotate.setDuration(250);
        rotate.setInterpolator(accelerateInterpolator);

        // Scales from 0.2 to 1 with the shared overshoot interpolator, so the text briefly grows
        // past full size before settling.
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(tv, StringDecoder.decryptString(""), 0.2f, 1);
        scaleUp.setDuration(250);
        scaleUp.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleUp2 = ObjectAnimator.ofFloat(tv, StringDecoder.decryptString(""), 0.2f, 1);
        scaleUp2.setDuration(250);
        scaleUp2.setInterpolator(overshootInterpolator);
        // The listener sits on the second scale animator, which ends with the set, so the caller
        // is notified when the whole sequence finishes.
        scaleUp2.addListener(animFinishedListener);

        // The after() call makes both scale animators wait until the rotation ends.
        set.play(scaleUp).with(scaleUp2).after(rotate);
        set.start();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }

    }

    /**
     * Builds an exit effect: the view fades to transparent over 100 ms while it shrinks to 80%
     * about its centre over 150 ms.
     */
    public static android.view.animation.AnimationSet createFadeShrinkAnimation(Context context) {

        long startMillis = System.currentTimeMillis();
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet( context, null );

        android.view.animation.Animation fadeOut = new android.view.animation.AlphaAnimation( 1, 0 );
        // The RELATIVE_TO_SELF pivots of 0.5 place the scale centre at the middle of the view
        // rather than its top-left corner.
        android.view.animation.Animation shrink = new android.view.animation.ScaleAnimation( 1, 0.8f, 1, 0.8f,
                                                                         android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f );

        fadeOut.setDuration( 100 );
        shrink.setDuration( 150 );

        set.addAnimation( fadeOut );
        set.addAnimation( shrink );
        // The set's interpolator applies to the combined animation after the children's durations
        // are set.
        set.setInterpolator( new OvershootInterpolator() );

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }
        return set;
    }

    /**
     * Moves the view down by its own full height over 250 ms, for example 120 px for a 120 px tall
     * view.
     */
    public static android.view.animation.AnimationSet createSlideDownAnimation(Context context) {

        long startMillis = System.currentTimeMillis();
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet( context, null );

        // The Y delta runs from 0 to 1.0 of the view's own height while the X delta stays 0, so
        // the motion is straight down.
        android.view.animation.Animation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1.0f );

        animation.setDuration( 250 );
        set.addAnimation( animation );
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }

        return set;
    }

    /**
     * Starts a horizontal jiggle on the view right away instead of returning it.
     */
    public static void shake(View view) {


        long startMillis = System.currentTimeMillis();
        TranslateAnimation shift = new TranslateAnimation(0, -5f, 0, 0);
        shift.setInterpolator(new OvershootInterpolator());
        shift.setDuration(100);
        // Three repeats in REVERSE mode give four 100 ms passes (out, back, out, back), so the
        // view ends where it began after about 400 ms.
        shift.setRepeatCount(3);
        shift.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(shift);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }

    }

    /**
     * Mirror of the slide-down set: the view starts one full height below its place and moves up
     * to its normal position in 250 ms.
     */
    public static android.view.animation.AnimationSet createSlideUpAnimation(Context context) {

        long startMillis = System.currentTimeMillis();
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet( context, null );

        android.view.animation.Animation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0 );

        animation.setDuration( 250 );
        set.addAnimation( animation );

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }

        return set;
    }

    /**
     * Builds a slow entry where the view grows from half size to full size about its centre over
     * 3000 ms with a bouncing finish.
     */
    public static android.view.animation.AnimationSet createZoomInAnimation(Context context) {

        long startMillis = System.currentTimeMillis();
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet( context, null );
        android.view.animation.Animation fadeIn = new android.view.animation.AlphaAnimation( 0, 1 );

        android.view.animation.Animation grow = new android.view.animation.ScaleAnimation( 0.5f, 1, 0.5f, 1,
                                                                         android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f );

        grow.setDuration( 3000 );
        // Fill-after keeps the full-size end state once the animation stops instead of snapping
        // back.
        grow.setFillAfter(true);
        grow.setFillBefore(false);
        grow.setInterpolator( new BounceInterpolator() );
        set.addAnimation( grow );
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }
        return set;
    }

    /**
     * Builds a short entry: a 100 ms fade from transparent together with a 150 ms scale from 80%
     * to full size about the centre.
     */
    public static android.view.animation.AnimationSet createPopInAnimation(Context context) {

        long startMillis = System.currentTimeMillis();
        android.view.animation.AnimationSet set = new android.view.animation.AnimationSet( context, null );
        android.view.animation.Animation fadeIn = new android.view.animation.AlphaAnimation( 0, 1 );

        android.view.animation.Animation grow = new android.view.animation.ScaleAnimation( 0.8f, 1, 0.8f, 1,
                                                                         android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f );

        fadeIn.setDuration( 100 );
        grow.setDuration( 150 );
        set.addAnimation( fadeIn );
        set.addAnimation( grow );
        set.setInterpolator( new BounceInterpolator() );
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }
        return set;
    }

    /**
     * Create a transition bundle so that elements that are the same in two layouts will be automatically transitioned.
     *
     * @param act            the activity starting the transition
     * @param transitionView the shared view, or null for none
     * @param tag            an identifier of individual views
     * @return the activity options as a bundle
     */
    public static Bundle createTransitionBundle(Activity act, View transitionView, String tag) {

        long startMillis = System.currentTimeMillis();
        // Collects at most one shared-element pair, so a null view yields an empty array and the
        // transition carries no shared elements.
        ArrayList<Pair> pairs = new ArrayList<>();

        if (transitionView != null)
            pairs.add(Pair.create(transitionView, tag));

        Bundle ret =
                ActivityOptionsCompat.makeSceneTransitionAnimation(act, pairs.toArray(new Pair[pairs.size()])).toBundle();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }

        return ret;
    }

    /**
     * Animates the view's layout height from its current height to targetHeight over duration
     * milliseconds, optionally reporting animator events to listener.
     */
    public static void animateViewHeight(final View view, final int targetHeight, final long duration, Animator.AnimatorListener listener) {

        long startMillis = System.currentTimeMillis();
        // The start height is read once here; later changes to the view's height during the
        // animation are not picked up.
        final int startHeight = view.getHeight();
        // Integer steps 1 to 100 act as percent progress, so the first frame already has a
        // fraction of 0.01 rather than 0.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        long frameStartMillis = System.currentTimeMillis();
                        int value = (int)animation.getAnimatedValue();

                        float tFraction = value / 100f;
                        IntEvaluator evaluator = new IntEvaluator();

                        // IntEvaluator computes start + fraction × (target − start); for start
                        // 200, target 400 and value 50 this gives 300. It needs the view to
                        // already have layout params.
                        view.getLayoutParams().height = evaluator.evaluate(tFraction, startHeight, targetHeight);
                        // Writing layout params alone does not resize the view; requestLayout
                        // makes the new height take effect on the next layout pass.
                        view.requestLayout();
                        long frameElapsedMillis = System.currentTimeMillis() - frameStartMillis;
                        if (frameElapsedMillis > 1766547536771L) {
                            System.out.println(frameElapsedMillis + "");
                        }

                    }
                }
        );

        if (listener != null) {
            animator.addListener(listener);
        }

        animator.setDuration(duration).start();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1766547536771L) {
            System.out.println(elapsedMillis + "");
        }
    }



}
