package listener;

import com.dalbenix.nhealthywalk.entity.BodyDataEntity;

/** Told of the taps on a body-data row. */
public interface BodyDataListener {
    /** The add button; recorded tells whether the measure has a value. */
    void onAddClick(BodyDataEntity item, boolean recorded);

    /** The measure's value. */
    void onContentClick(BodyDataEntity item);
}
