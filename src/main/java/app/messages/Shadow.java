package app.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Nested message of ConfigMessage, MessageBundle and ScreenState. Its own fields are not known
 * here: every field read is kept as an unknown field and written back as it was read.
 */
public final class Shadow extends ExtendableMessageNano<Shadow> {
    public Shadow() {
        this.cachedSize = -1;
    }

    @Override
    public Shadow mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }
}
