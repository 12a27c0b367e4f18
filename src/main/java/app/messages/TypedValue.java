/*
 * Carries an enum-like kind and a count, read from protobuf wire bytes as fields 1 and 2, written
 * back and passed through Android Parcels. getEmptyArray returns a shared zero-length array, built
 * on first call under a lock. Reading keeps kind only for values 0 through 10, and writing always
 * emits both fields.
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

public final class TypedValue extends ParcelableMessageNano {
    /**
     * Volatile so a thread that sees a non-null array from the unlocked check also sees it fully
     * built.
     */
    public static volatile TypedValue[] emptyArray;

    // Shared empty array, created lazily under the nano init lock.
    public static TypedValue[] getEmptyArray() {
        if (emptyArray == null) {
            // The second null test inside the lock stops two threads that both passed the first
            // test from each creating an array, so only one is ever stored.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new TypedValue[0];
                }
            }
        }
        return emptyArray;
    }

    // enum kind = 1; accepts 0 to 10
    public int kind;

    // int32 count = 2;
    public int count;

    public TypedValue() {
        super();
        reset();
    }

    public TypedValue reset() {
        kind = 0;
        count = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public TypedValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) break;
            switch (tag) {
                case 8: {
                    int value = input.readInt32();
                    // Values outside 0 to 10, such as -1 or 11, are read and dropped, leaving kind
                    // unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10: kind = value; break;
                    }
                    break;
                }
                case 16: count = input.readInt32(); break;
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
        // Both fields are counted without a default test, so a fresh TypedValue with kind 0 and
        // count 0 still takes four bytes.
        size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        size += CodedOutputByteBufferNano.computeInt32Size(2, count);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, kind);
        output.writeInt32(2, count);
        super.writeTo(output);
    }

    public static final Parcelable.Creator<TypedValue> CREATOR = new ParcelableMessageNanoCreator<>(TypedValue.class);
}
