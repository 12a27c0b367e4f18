/*
 * Defines a message with no fields of its own. mergeFrom reads and discards every field until the
 * input ends. Size and writing are not overridden, so serialization uses the base class behaviour
 * unchanged.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class EmptyMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<EmptyMessage> CREATOR = new ParcelableMessageNanoCreator<>(EmptyMessage.class);

    public EmptyMessage() {
        reset();
    }

    public EmptyMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        do {
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }

    public EmptyMessage reset() {
        this.cachedSize = -1;
        return this;
    }
}
