/*
 * Defines a message with no fields. Parsing consumes and drops every field until the input ends.
 * No size or write method is overridden, so serialization uses the base class methods unchanged.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class NoFieldsMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<NoFieldsMessage> CREATOR = new ParcelableMessageNanoCreator<>(NoFieldsMessage.class);

    public NoFieldsMessage() {
        reset();
    }

    /**
     * Only the cached size needs clearing, because there is no field state to restore.
     */
    public NoFieldsMessage reset() {
        this.cachedSize = -1;
        return this;
    }

    public NoFieldsMessage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        do {
            readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
        return this;
    }
}
