/*
 * Holds seven settings (two enum-like ints, four booleans and a count) and converts them to and
 * from the nano wire format, with CREATOR for Android parcels. Each field has a default: level 3,
 * mode 1, autoSync true, and false or 0 for the rest. reset restores these for the constructor.
 * writeTo skips fields equal to their default, except level and enabled, which are always written.
 * computeSerializedSize uses the same tests, so sizes match the output.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class SettingsMessage extends ParcelableMessageNano {
    /**
     * Only 1 to 4 are accepted from input.
     */
    public int level = 3;   // field 1
    public boolean enabled; // field 2
    public boolean visible; // field 3
    public int count;       // field 4
    public boolean active;  // field 5
    /**
     * Only 0 to 2 are accepted from input; it is written only when not 1.
     */
    public int mode = 1;    // field 6
    /**
     * Written only when false, since true is the default.
     */
    public boolean autoSync = true;  // field 7

    public static final Parcelable.Creator<SettingsMessage> CREATOR = new ParcelableMessageNanoCreator<>(SettingsMessage.class);

    public SettingsMessage() {
        reset();
    }

    public SettingsMessage reset() {
        level = 3;
        enabled = false;
        visible = false;
        count = 0;
        active = false;
        mode = 1;
        autoSync = true;
        cachedSize = -1;
        return this;
    }

    /**
     * Reads until tag 0. Tags 8 through 56 are fields 1 through 7, all varints, and a repeated
     * field keeps the last accepted value.
     */
    @Override
    public SettingsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    int v = input.readInt32();
                    // An out-of-set value, for instance 0, is consumed but leaves level unchanged.
                    if (v == 1 || v == 2 || v == 3 || v == 4) {
                        level = v;
                    }
                    break;
                }
                case 16: {
                    enabled = input.readBool();
                    break;
                }
                case 24: {
                    visible = input.readBool();
                    break;
                }
                case 32: {
                    count = input.readInt32();
                    break;
                }
                case 40: {
                    active = input.readBool();
                    break;
                }
                case 48: {
                    int v = input.readInt32();
                    // Field 6 has tag 48. A value such as 3 is ignored, and mode keeps its current
                    // value.
                    if (v == 0 || v == 1 || v == 2) {
                        mode = v;
                    }
                    break;
                }
                case 56: {
                    autoSync = input.readBool();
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
     * A fresh instance sizes to 4 bytes plus the base class's part: 2 for level 3 (tag 8, value 3)
     * and 2 for enabled false. Every other field equals its default and is skipped.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt32Size(1, level);
        size += CodedOutputByteBufferNano.computeBoolSize(2, enabled);
        if (visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, visible);
        }
        if (count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, count);
        }
        if (active) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, active);
        }
        if (mode != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, mode);
        }
        if (!autoSync) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, autoSync);
        }
        return size;
    }

    /**
     * Order and conditions must match computeSerializedSize. mode and autoSync are compared
     * against their non-zero defaults, not against 0 or false.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, level);
        output.writeBool(2, enabled);
        if (visible) {
            output.writeBool(3, visible);
        }
        if (count != 0) {
            output.writeInt32(4, count);
        }
        if (active) {
            output.writeBool(5, active);
        }
        if (mode != 1) {
            output.writeInt32(6, mode);
        }
        if (!autoSync) {
            output.writeBool(7, autoSync);
        }
        super.writeTo(output);
    }
}
