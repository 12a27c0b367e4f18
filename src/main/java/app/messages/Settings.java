/*
 * Groups a boolean flag with three optional nested messages (Preferences2, Options2,
 * TypedDetailMessage) as protobuf nano fields 1 to 4. mergeFrom creates each nested object the
 * first time it appears and merges later occurrences into it, so repeated fields combine rather
 * than replace. writeTo and computeSerializedSize always emit the flag and emit each nested
 * message only when it is non-null, in field-number order.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Settings extends ParcelableMessageNano {

    public static final Parcelable.Creator<Settings> CREATOR =
            new ParcelableMessageNanoCreator<>(Settings.class);

    public boolean enabled;
    public Preferences2 primary;
    public Options2 secondary;
    public TypedDetailMessage extra;

    public Settings() {
        clear();
    }

    public Settings clear() {
        enabled = false;
        primary = null;
        secondary = null;
        extra = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public Settings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 encoded as a varint; readBool treats any non-zero value as
                // true.
                case 8:
                    enabled = input.readBool();
                    continue;
                case 18:
                    if (primary == null) {
                        primary = new Preferences2();
                    }
                    input.readMessage(primary);
                    continue;
                case 26:
                    if (secondary == null) {
                        secondary = new Options2();
                    }
                    input.readMessage(secondary);
                    continue;
                case 34:
                    if (extra == null) {
                        extra = new TypedDetailMessage();
                    }
                    input.readMessage(extra);
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The flag is counted even when false: a tag plus one value byte, 2 bytes.
        size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
        if (primary != null) {
            // computeMessageSize asks the nested message for its own size and adds the tag and
            // length prefix, so a nested message with 3 bytes of content adds 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeMessageSize(2, primary);
        }
        if (secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, secondary);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, extra);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each condition here must match computeSerializedSize exactly, since the length prefix an
        // enclosing message writes for this one comes from that size.
        output.writeBool(1, enabled);
        if (primary != null) {
            output.writeMessage(2, primary);
        }
        if (secondary != null) {
            output.writeMessage(3, secondary);
        }
        if (extra != null) {
            output.writeMessage(4, extra);
        }
        super.writeTo(output);
    }
}
