package common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text, in the given colour: a tap opens the url in the app's browser screen. */
public final class ClickableLinkSpan extends ClickableSpan {
    public final String url;
    public final int color;
    public final String title;

    public ClickableLinkSpan(String url, int color, String title) {
        this.url = url;
        this.color = color;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        // The span's view supplies the context, so the browser opens from whichever screen shows
        // the text.
        AppActions.openBrowser(widget.getContext(), url, title);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        // Links stand out by colour only; the default underline is turned off.
        paint.setUnderlineText(false);
    }
}
