// Stand-in for javanano's Android add-on (not served with protobuf-javanano 3.1.0): a message that parcels its serialized bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * A {@link MessageNano} that is also {@link Parcelable}: it writes {@link MessageNano#toByteArray}
 * into the parcel, and its {@link ParcelableMessageNanoCreator} reads them back.
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
