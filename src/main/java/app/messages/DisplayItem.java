package app.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * Nested message of DisplaySettings. Its own fields are not known here: every field read is kept
 * as an unknown field and written back as it was read.
 */
public final class DisplayItem extends ExtendableMessageNano<DisplayItem> {
    private static volatile DisplayItem[] _emptyArray;

    public static DisplayItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DisplayItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public DisplayItem() {
        this.cachedSize = -1;
    }

    @Override
    public DisplayItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }
}
