/*
 * Carries one timeout in milliseconds with a default of 5000, read from protobuf wire bytes,
 * written back and passed through Android Parcels. The field is left out of the output at 5000, so
 * a missing field reads back as 5000 after reset.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class TimeoutConfig extends ParcelableMessageNano {

    // optional int64 timeout_millis = 1 [default = 5000];
    public long timeoutMillis;

    public TimeoutConfig() {
        super();
        reset();
    }

    public TimeoutConfig reset() {
        timeoutMillis = 5000L;
        cachedSize = -1;
        return this;
    }

    @Override
    public TimeoutConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                case 8: timeoutMillis = input.readInt64(); break;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Any other value is written, including 0: a value of 0 adds tag 8 and one byte, and 6000
        // adds tag 8 and two varint bytes, three bytes in all.
        if (timeoutMillis != 5000L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, timeoutMillis);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Uses the same test as computeSerializedSize, so the counted size matches the bytes
        // written.
        if (timeoutMillis != 5000L) output.writeInt64(1, timeoutMillis);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<TimeoutConfig> CREATOR = new ParcelableMessageNanoCreator<>(TimeoutConfig.class);
}
