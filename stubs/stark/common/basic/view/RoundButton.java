// Stand-in for the maker's rounded button (stark framework, not served): a text view whose
// background is clipped to a pill shape.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                outline.setRoundRect(0, 0, w, h, Math.min(w, h) / 2f);
            }
        });
        setClipToOutline(true);
    }
}
