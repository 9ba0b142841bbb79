/*
 * Static helpers that read and set a view's skin state as held by QMUISkinManager. Colors,
 * drawables and color lists are resolved against the theme that getSkinTheme picks for the view.
 * Skin values, flags and listeners are stored as view tags under QMUI ids. setSkinValue writes the
 * value tag and then re-applies the skin, and runSkinUpdate fills the shared provider through a
 * visitor before passing its built value there.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public class ViewSkinHelper {
    /**
     * Shared builder reused by runSkinUpdate; it is cleared after each use, so it carries nothing
     * from one call to the next.
     */
    public static Node2 provider = Node2.obtain();

    public static ColorStateList getSkinColorStateList(@NonNull View view, int attr) {
        return ResourceResolver.getAttrColorStateList(view.getContext(), getSkinTheme(view), attr);
    }

    @Nullable
    public static Drawable getSkinDrawable(@NonNull View view, int attr) {
        return ResourceResolver.getAttrDrawable(view.getContext(), getSkinTheme(view), attr);
    }

    public static int getSkinColor(@NonNull View view, int attr) {
        return ResourceResolver.getAttrColor(getSkinTheme(view), attr);
    }

    public static void applySkinToView(@NonNull View view) {
        QMUISkinManager.u3007Ofmxt skinInfo = QMUISkinManager.〇8〇0fmxt(view);
        // Views without skin info are left unchanged.
        if (skinInfo != null) {
            QMUISkinManager.〇O8O00oo〇fmxt(skinInfo.O8〇oO8〇88fmxt, view.getContext())
                    .o〇0〇8o〇fmxt(view, skinInfo.〇Ooofmxt);
        }
    }

    public static void applySkinToRecycler(@NonNull RecyclerView recyclerView, SkinAttrSetter setter) {
        QMUISkinManager.u3007Ofmxt skinInfo = QMUISkinManager.〇8〇0fmxt(recyclerView);
        if (skinInfo != null) {
            QMUISkinManager.〇O8O00oo〇fmxt(skinInfo.O8〇oO8〇88fmxt, recyclerView.getContext())
                    .o8o0fmxt(recyclerView, setter, skinInfo.〇Ooofmxt);
        }
    }

    /**
     * Falls back to the context theme when the view has no skin info or when its skin index is
     * negative.
     */
    public static Resources.Theme getSkinTheme(@NonNull View view) {
        QMUISkinManager.u3007Ofmxt skinInfo = QMUISkinManager.〇8〇0fmxt(view);
        if (skinInfo != null) {
            if (skinInfo.〇Ooofmxt < 0) {
                return view.getContext().getTheme();
            }
            return QMUISkinManager.〇O8O00oo〇fmxt(skinInfo.O8〇oO8〇88fmxt, view.getContext())
                    .O〇〇〇ofmxt(skinInfo.〇Ooofmxt);
        }
        return view.getContext().getTheme();
    }

    public static void setSkinValue(@NonNull View view, String value) {
        view.setTag(R.id.qmui_skin_value, value);
        ViewSkinHelper.applySkinToView(view);
    }

    public static int getSkinIndex(@NonNull View view) {
        QMUISkinManager.u3007Ofmxt skinParams = QMUISkinManager.〇8〇0fmxt(view);
        if (skinParams != null) {
            return skinParams.〇Ooofmxt;
        }
        // -1 marks a view with no skin info.
        return -1;
    }

    public static void copySkinFrom(@NonNull View view, @NonNull View srcView) {
        QMUISkinManager.u3007Ofmxt srcSkin = QMUISkinManager.〇8〇0fmxt(srcView);
        if (srcSkin == null) {
            return;
        }
        QMUISkinManager.u3007Ofmxt targetSkin = QMUISkinManager.〇8〇0fmxt(view);
        // Equal info on both views means there is nothing to copy; otherwise the source's manager
        // is applied to the target with the source's index.
        if (srcSkin.equals(targetSkin)) {
            return;
        }
        QMUISkinManager manager = QMUISkinManager.〇O8O00oo〇fmxt(srcSkin.O8〇oO8〇88fmxt, view.getContext());
        manager.OO〇8fmxt(view, srcSkin.〇Ooofmxt);
    }


    public static void applySkinProvider(@NonNull View view, Node2 node) {
        setSkinValue(view, node.build());
    }

    /**
     * The visitor writes into the shared provider, its built value is applied, and then clear
     * resets it; because the provider is static, calls must stay on the main thread so they cannot
     * interleave.
     */
    @MainThread
    public static void runSkinUpdate(@NonNull View view, Visitor visitor) {
        visitor.visit(provider);
        setSkinValue(view, provider.build());
        provider.clear();
    }

    public static void setSkinInterceptDispatch(@NonNull View view, boolean use) {
        view.setTag(R.id.qmui_skin_intercept_dispatch, use);
    }

    public static void setSkinDefaultAttrProvider(@NonNull View view, SkinAttrProvider provider) {
        view.setTag(R.id.qmui_skin_default_attr_provider, provider);
    }

    public static void setSkinApplyListener(@NonNull View view, @Nullable SkinApplyListener listener) {
        view.setTag(R.id.qmui_skin_apply_listener, listener);
    }

    public static void setSkinIgnoreApply(@NonNull View view, boolean ignoreSkinApply) {
        view.setTag(R.id.qmui_skin_ignore_apply, ignoreSkinApply);
    }

    public static void warnUnsupported(View view, String attr) {
        Log2.verbose("QMUISkinManager", view.getClass().getSimpleName() + " does't support " + attr);
    }

    @Nullable
    public static SkinApplyListener getSkinApplyListener(@NonNull View view) {
        Object listener = view.getTag(R.id.qmui_skin_apply_listener);
        // The instanceof check also rejects a missing tag (null) or a value of another type, and
        // both yield null.
        if (listener instanceof SkinApplyListener) {
            return (SkinApplyListener) listener;
        }
        return null;
    }
}
