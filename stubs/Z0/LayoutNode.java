// Stand-in for Compose's LayoutNode: a node of the composed tree and the Android view it shows as.
// A leaf holds the view a composable made; a layout node's view is made from its measure policy
// (a column or row: LinearLayout, a box: FrameLayout) when the node ends, with its children in it.
package Z0;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.BoxChildDataElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.foundation.layout.SizeElement;

public final class LayoutNode {
    public Object policy;
    public B0.p_2 modifier = B0.m_2.a;
    public View view;
    // A restart scope's box: it takes its child's place in the parent, but not its padding.
    public boolean scopeBox;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    public static LayoutNode leaf(View view, B0.p_2 modifier) {
        LayoutNode node = new LayoutNode();
        node.view = view;
        node.modifier = modifier == null ? B0.m_2.a : modifier;
        return node;
    }

    // Makes the node's view, with its padding and its children, unless it has one.
    public final void build(Context context) {
        if (this.view == null) {
            if (this.policy instanceof Z.u_2 || this.policy instanceof Z.RowMeasurePolicy) {
                LinearLayout line = new LinearLayout(context);
                boolean column = this.policy instanceof Z.u_2;
                line.setOrientation(column ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                // Any arrangement but Center starts at the top, so an Arrangement.Bottom column,
                // which Compose places at the end, would sit at the top here.
                line.setGravity(column ? gravity(((Z.u_2) this.policy).alignment.bias, ((Z.u_2) this.policy).arrangement == Z.j_2.a ? 0.0F : -1.0F)
                        : gravity(-1.0F, ((Z.RowMeasurePolicy) this.policy).verticalBias));
                this.view = line;
            } else {
                this.view = new FrameLayout(context);
            }
            addChildren(this.children, context);
        }
        float[] padding = new float[4];
        for (Object element : elements(this.scopeBox ? null : this.modifier)) {
            if (element instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) element;
                padding[0] += p.start;
                padding[1] += p.top;
                padding[2] += p.end;
                padding[3] += p.bottom;
            }
        }
        if (padding[0] + padding[1] + padding[2] + padding[3] > 0.0F) {
            this.view.setPadding(px(context, padding[0]), px(context, padding[1]), px(context, padding[2]), px(context, padding[3]));
        }
    }

    // Puts new children in place of the old ones (a restart scope composed again).
    public final void replaceChildren(List<LayoutNode> children, Context context) {
        ArrayList<LayoutNode> added = new ArrayList<>(children);
        ((ViewGroup) this.view).removeAllViews();
        this.children.clear();
        this.children.addAll(added);
        addChildren(added, context);
    }

    private void addChildren(List<LayoutNode> children, Context context) {
        ViewGroup group = (ViewGroup) this.view;
        float spacing = this.policy instanceof Z.u_2 && ((Z.u_2) this.policy).arrangement instanceof Z.g_2 ? ((Z.g_2) ((Z.u_2) this.policy).arrangement).space
                : this.policy instanceof Z.RowMeasurePolicy ? ((Z.RowMeasurePolicy) this.policy).spacing : 0.0F;
        for (LayoutNode child : children) {
            if (child.view.getParent() != null) {
                ((ViewGroup) child.view.getParent()).removeView(child.view);
            }
            group.addView(child.view, params(child.modifier, group, context, group.getChildCount() == 0 ? 0 : px(context, spacing)));
        }
    }

    // The child's layout parameters in the group, from its modifier: fill, height, weight, align.
    private ViewGroup.LayoutParams params(B0.p_2 modifier, ViewGroup group, Context context, int gap) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0.0F;
        B0.Alignment align = null;
        for (Object element : elements(modifier)) {
            if (element instanceof FillElement) {
                // The fill's fraction is not read, so fillMaxWidth(0.5f) matches the whole parent,
                // where Compose gives half its width.
                int direction = ((FillElement) element).direction;
                if (direction != 0) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (direction != 1) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (element instanceof SizeElement) {
                // Only the height is read; Compose's SizeElement also applies the width and the
                // min and max bounds.
                height = px(context, ((SizeElement) element).height);
            } else if (element instanceof LayoutWeightElement) {
                // The weight's fill flag is not read, so the child always takes its whole share,
                // which Compose does only for fill = true.
                weight = ((LayoutWeightElement) element).weight;
            } else if (element instanceof BoxChildDataElement) {
                align = ((BoxChildDataElement) element).alignment;
            }
        }
        if (group instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) group).getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams params = weight > 0.0F
                    ? (vertical ? new LinearLayout.LayoutParams(width, 0, weight) : new LinearLayout.LayoutParams(0, height, weight))
                    : new LinearLayout.LayoutParams(width, height);
            if (vertical) {
                params.topMargin = gap;
            } else {
                params.leftMargin = gap;
            }
            return params;
        }
        if (align == null && this.policy instanceof Z.BoxMeasurePolicy) {
            align = ((Z.BoxMeasurePolicy) this.policy).alignment;
        }
        return new FrameLayout.LayoutParams(width, height, align == null ? Gravity.NO_GRAVITY : gravity(align.horizontalBias, align.verticalBias));
    }

    // The modifier's elements, outermost first.
    public static List<Object> elements(B0.p_2 modifier) {
        ArrayList<Object> out = new ArrayList<>();
        if (modifier instanceof B0.CombinedModifier) {
            out.addAll(elements(((B0.CombinedModifier) modifier).outer));
            out.addAll(elements(((B0.CombinedModifier) modifier).inner));
        } else if (modifier != null && modifier != B0.m_2.a) {
            out.add(modifier);
        }
        return out;
    }

    private static int gravity(float horizontalBias, float verticalBias) {
        // Biases snap to start, centre or end, so a bias of -0.5 lands at the start, where
        // Compose's BiasAlignment places it a quarter of the way across.
        int horizontal = horizontalBias < 0.0F ? Gravity.START : horizontalBias > 0.0F ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int vertical = verticalBias < 0.0F ? Gravity.TOP : verticalBias > 0.0F ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        return horizontal | vertical;
    }

    // dp to pixels.
    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
