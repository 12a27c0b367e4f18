/*
 * Encodes a configuration message of eight fields: scale, tier, level, mode, two optional nested
 * messages, a flag and a repeated list of LabeledText perks. reset sets non-zero defaults (scale
 * 1.0, tier "Gold", level 1, mode 1), and serialisation leaves out any field still at its default,
 * except mode, which is always written. mergeFrom accepts only known values for mode and flag and
 * appends incoming perks to those already held. computeSerializedSize and writeTo test the same
 * conditions in the same field order, so the size matches the bytes written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ItemConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<ItemConfig> CREATOR = new ParcelableMessageNanoCreator<>(ItemConfig.class);
    public Badge badge;
    public int flag;
    public int level;
    public int mode;
    public LabeledText[] perks;
    public float scale;
    public Flags2 stamp;
    public String tier;

    public ItemConfig() {
        reset();
    }

    public ItemConfig reset() {
        // These defaults must stay equal to the literals compared in computeSerializedSize and
        // writeTo. Otherwise default values would be written, or non-default values dropped.
        scale = 1.0f;
        tier = "Gold";
        level = 1;
        mode = 1;
        stamp = null;
        badge = null;
        flag = 0;
        perks = LabeledText.getCache();
        cachedSize = -1;
        return this;
    }

    @Override
    public ItemConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 13 is field 1 with wire type 5 (32-bit fixed), which carries the float.
                case 13:
                    scale = input.readFloat();
                    break;
                case 18:
                    tier = input.readString();
                    break;
                case 24:
                    level = input.readInt32();
                    break;
                case 32:
                    int value = input.readInt32();
                    // Only 1 and 2 are accepted. Any other number is read and discarded, and mode
                    // keeps its value.
                    switch (value) {
                        case 1:
                        case 2:
                            mode = value;
                            break;
                    }
                    break;
                case 42:
                    if (stamp == null) {
                        stamp = new Flags2();
                    }
                    input.readMessage(stamp);
                    break;
                case 50:
                    if (badge == null) {
                        badge = new Badge();
                    }
                    input.readMessage(badge);
                    break;
                case 56:
                    int value2 = input.readInt32();
                    // Likewise, flag takes only 0 or 1. For example, a wire value of 5 is consumed
                    // and flag keeps its previous value.
                    switch (value2) {
                        case 0:
                        case 1:
                            flag = value2;
                            break;
                    }
                    break;
                case 66:
                    // Counts the run of consecutive field-8 entries so the array is sized once,
                    // then copies the existing perks ahead of the new ones.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int i = this.perks == null ? 0 : this.perks.length;
                    LabeledText[] newArray = new LabeledText[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.perks, 0, newArray, 0, i);
                    }
                    // Each element except the last consumes the following tag itself. The last
                    // element's tag is left for the outer loop to read.
                    while (i < newArray.length - 1) {
                        newArray[i] = new LabeledText();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new LabeledText();
                    input.readMessage(newArray[i]);
                    this.perks = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Comparing raw bits rather than using == means -0.0f and NaN count as non-default and are
        // written, while exactly 1.0f is skipped.
        if (Float.floatToIntBits(scale) != Float.floatToIntBits(1.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(1, scale);
        }
        if (!tier.equals("Gold")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, tier);
        }
        if (level != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, level);
        }
        // mode has no default check, so it always costs a tag plus its varint, for example 2 bytes
        // for mode 1.
        int size2 = size + CodedOutputByteBufferNano.computeInt32Size(4, mode);
        if (stamp != null) {
            size2 += CodedOutputByteBufferNano.computeMessageSize(5, stamp);
        }
        if (badge != null) {
            size2 += CodedOutputByteBufferNano.computeMessageSize(6, badge);
        }
        if (flag != 0) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(7, flag);
        }
        // Null entries in perks are skipped here, matching writeTo.
        if (perks != null && perks.length > 0) {
            int i = 0;
            while (i < perks.length) {
                LabeledText element = perks[i];
                if (element != null) {
                    size2 += CodedOutputByteBufferNano.computeMessageSize(8, element);
                }
                i++;
            }
        }
        return size2;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (Float.floatToIntBits(scale) != Float.floatToIntBits(1.0f)) {
            output.writeFloat(1, scale);
        }
        if (!tier.equals("Gold")) {
            output.writeString(2, tier);
        }
        if (level != 1) {
            output.writeInt32(3, level);
        }
        output.writeInt32(4, mode);
        if (stamp != null) {
            output.writeMessage(5, stamp);
        }
        if (badge != null) {
            output.writeMessage(6, badge);
        }
        if (flag != 0) {
            output.writeInt32(7, flag);
        }
        if (perks != null && perks.length > 0) {
            for (int i = 0; i < perks.length; i++) {
                LabeledText element = perks[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        super.writeTo(output);
    }
}
