/*
 * Builds a QMUI dialog whose custom title text is shown as a scrollable message in the content
 * area, not in the title bar. onCreateTitle and onCreateContent both test the same title field.
 * When it is empty, the standard title panel takes the bottom padding meant for dialogs with no
 * content, and no content view is made. When it is set, a styled message view is built, with extra
 * top padding if the dialog has no regular title. The setters must run before create for the text
 * to appear.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class CustomTitleDialogBuilder extends QMUIDialogBuilder<CustomTitleDialogBuilder> {

    /**
     * Text shown in the content area; null or empty means no content view is built.
     */
    private CharSequence title;

    public CustomTitleDialogBuilder(Context context) {
        super(context);
        // Action dividers are given thickness 1 and the skin action-divider color attribute.
        setActionDivider(1, R.attr.qmui_skin_support_dialog_action_divider_color, 0, 0);
    }

    public CustomTitleDialogBuilder setCustomTitle(CharSequence text) {
        title = text;
        return this;
    }

    public CustomTitleDialogBuilder setCustomTitleRes(int resId) {
        // The string is looked up once here, so the stored text is fixed at call time.
        title = Oofmxt().getResources().getString(resId);
        return this;
    }

    @Override
    @Nullable
    public View onCreateTitle(QMUIDialog dialog, QMUIDialogView rootLayout, Context context) {
        View titlePanel = super.onCreateTitle(dialog, rootLayout, context);
        // A null panel means the superclass built no title, so there is nothing to pad.
        if (titlePanel == null) {
            return null;
        }
        // With no custom text there will be no content view, so the panel takes
        // paddingBottomWhenNotContent from the title style; if that attribute is absent, the
        // current bottom padding is kept.
        if (title == null || title.length() == 0) {
            TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QMUIDialogTitleTvCustomDef, R.attr.qmui_dialog_title_style, 0);
            for (int i = 0, N = typedArray.getIndexCount(); i < N; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                    titlePanel.setPadding(titlePanel.getPaddingLeft(), titlePanel.getPaddingTop(),
                            titlePanel.getPaddingRight(), typedArray.getDimensionPixelSize(index, titlePanel.getPaddingBottom()));
                }
            }
            // Hands the typed array back to the framework; it must not be read after this.
            typedArray.recycle();
        }
        return titlePanel;
    }

    @Override
    public QMUIDialog create(int themeResId) {
        〇o08ofmxt(1);
        return super.create(themeResId);
    }

    @Nullable
    @Override
    public View onCreateContent(QMUIDialog dialog, QMUIDialogView rootLayout, Context context) {
        if (title != null && title.length() > 0) {
            TextView mMessageTextView = new QMUISpanTouchFixTextView(context);
            int style = R.attr.qmui_dialog_message_content_style;
            ResourceResolver.applyStyle(mMessageTextView, style);
            // Without a regular title the message sits at the top edge, so it takes
            // paddingTopWhenNotTitle, falling back to its current top padding.
            if (!hasTitle()) {
                TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QMUIDialogMessageTvCustomDef, style, 0);
                for (int i = 0, N = typedArray.getIndexCount(); i < N; i++) {
                    int index = typedArray.getIndex(i);
                    if (index == R.styleable.QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle) {
                        mMessageTextView.setPadding(mMessageTextView.getPaddingLeft(),
                                typedArray.getDimensionPixelSize(index, mMessageTextView.getPaddingTop()),
                                mMessageTextView.getPaddingRight(), mMessageTextView.getPaddingBottom());
                    }
                }
                typedArray.recycle();
            }
            mMessageTextView.setText(title);
            // The scroll wrapper keeps long text reachable within the dialog's height.
            return wrapWithScroll(mMessageTextView);
        }
        // Null tells the builder there is no content section.
        return null;
    }
}
