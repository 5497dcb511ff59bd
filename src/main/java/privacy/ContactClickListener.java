/*
 * Dispatches on kind: 0 dismisses the dialog, any other kind renders the dialog's ll_content view
 * into a bitmap, stores it through MediaStore as a PNG and reports the result in a toast.
 */
package privacy;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dalbenix.nhealthywalk.dialog.ContactServiceDialog;
import com.whcy.healthstepmeter.R;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The contact dialog's buttons: 0 closes it, 1 saves its contact card to the photo album. */
public final class ContactClickListener implements Function1<View, Unit> {
    public final ContactServiceDialog dialog;
    public final int kind;

    public ContactClickListener(ContactServiceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            saveContent(dialog.binding.getRoot().findViewById(R.id.ll_content));
        }
        return Unit.INSTANCE;
    }

    /** Draws the card into a PNG and adds it to the shared pictures. */
    private void saveContent(View content) {
        // The bitmap takes the view's laid-out size; a view not yet measured has zero width or
        // height, which Bitmap.createBitmap rejects with an exception.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "contact_service_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = content.getContext().getContentResolver();
        // insert creates the MediaStore entry and may return null, in which case nothing is
        // written and the failure toast shows.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Saved is true only when the stream opened and compress succeeded; an IOException
                // while writing or closing counts as failure too.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        Toast.makeText(content.getContext(), saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
