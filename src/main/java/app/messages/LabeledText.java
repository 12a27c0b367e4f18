/*
 * Holds a pair of strings and converts it to and from the nano wire format, with CREATOR for
 * Android parcels. Both strings are always written, even when empty, and sizing counts them the
 * same way. getCache hands out one shared zero-length array of this type.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class LabeledText extends ParcelableMessageNano {
    /**
     * Set lazily by getCache. It is volatile so a thread that sees it non-null also sees the
     * finished array.
     */
    public static volatile LabeledText[] _cache;

    public String name = ""; // field 1
    public String value = "";    // field 2

    /**
     * Double-checked locking on the library's shared lazy-init lock creates the array at most
     * once; later calls skip the lock.
     */
    public static LabeledText[] getCache() {
        if (_cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_cache == null) {
                    _cache = new LabeledText[0];
                }
            }
        }
        return _cache;
    }

    public static final Parcelable.Creator<LabeledText> CREATOR = new ParcelableMessageNanoCreator<>(LabeledText.class);

    public LabeledText() {
        reset();
    }

    public LabeledText reset() {
        name = "";
        value = "";
        cachedSize = -1;
        return this;
    }

    /**
     * Reads until tag 0. Tags 10 and 18 are fields 1 and 2 as length-delimited strings, and a
     * repeated field keeps the last value.
     */
    @Override
    public LabeledText mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10: {
                    name = input.readString();
                    break;
                }
                case 18: {
                    value = input.readString();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Both strings count unconditionally, matching writeTo. An empty value still costs 2 bytes:
     * its tag and a zero length.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
        size += CodedOutputByteBufferNano.computeStringSize(2, value);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, name);
        output.writeString(2, value);
        super.writeTo(output);
    }
}
