/*
 * Carries rendering options as a protobuf nano message whose defaults are not all zero: scale 1,
 * kind 1, level 1, active true and quality 3, all set by reset. mergeFrom copies wire values into
 * the fields and accepts only listed values for the three int enums. computeSerializedSize and
 * writeTo both skip any field equal to its reset default, so they must test the same conditions to
 * keep the measured and written lengths equal. mergeFrom only overwrites fields that appear, so an
 * omitted field reads back as its default only on a fresh or reset instance.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class RenderSettings extends ParcelableMessageNano {
    public static final Parcelable.Creator<RenderSettings> CREATOR = new ParcelableMessageNanoCreator<RenderSettings>(RenderSettings.class);
    public boolean enabled;
    public int kind;
    public int level;
    public String name;
    public float scale;
    public String label;
    public String description;
    public int quality;
    public boolean active;

    public RenderSettings() {
        this.reset();
    }

    public RenderSettings reset() {
        this.enabled = false;
        this.scale = 1;
        this.kind = 1;
        this.level = 1;
        this.active = true;
        this.quality = 3;
        this.name = "";
        this.label = "";
        this.description = "";
        // -1 marks the cached serialized size as stale.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public RenderSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // A tag pairs a field number with a wire type: 8 is field 1 as a varint, 21 is field 2 as
        // fixed 32-bit, and 58 is field 7 as length-delimited. A field sent with another wire
        // type, such as 16 for field 2, falls to the default branch and is skipped.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    this.enabled = input.readBool();
                    break;
                }
                case 21: {
                    this.scale = input.readFloat();
                    break;
                }
                case 24: {
                    // Enum values outside the known range are ignored.
                    int value = input.readInt32();
                    // For example, if kind is 2 and a wire value of 7 arrives, kind stays 2.
                    switch (value) {
                        case 1:
                        case 2: {
                            this.kind = value;
                            break;
                        }
                    }
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // Only 0 and 1 are accepted. Because 0 differs from the default of 1, a parsed
                    // 0 is written back out.
                    switch (value) {
                        case 0:
                        case 1:
                            {
                                this.level = value;
                            }
                    }
                    break;
                }
                case 40: {
                    this.active = input.readBool();
                    break;
                }
                case 48: {
                    int value = input.readInt32();
                    // Values 0 through 13 are accepted; 14 or any negative value is dropped and
                    // quality keeps its earlier value.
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
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            {
                                this.quality = value;
                            }
                    }
                    break;
                }
                case 58: {
                    this.name = input.readString();
                    break;
                }
                case 66: {
                    this.label = input.readString();
                    break;
                }
                case 74: {
                    this.description = input.readString();
                    break;
                }
                default: {
                    // Unknown fields are skipped, not retained; a false result ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }
        // Bit patterns are compared, so only exactly 1.0f counts as the default. Any other float,
        // NaN included, is written, at 5 bytes for the tag plus four.
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1)) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, this.scale);
        }
        if (this.kind != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
        }
        if (this.level != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.level);
        }
        // active defaults to true, so only false is counted.
        if (!this.active) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.active);
        }
        if (this.quality != 3) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.quality);
        }
        // equals is called on each string, so none may be null; an empty string counts as the
        // default and is left out.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.name);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.label);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.description);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each condition mirrors one in computeSerializedSize; a mismatch would make the written
        // length differ from the measured one.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1)) {
            output.writeFloat(2, this.scale);
        }
        if (this.kind != 1) {
            output.writeInt32(3, this.kind);
        }
        if (this.level != 1) {
            output.writeInt32(4, this.level);
        }
        if (!this.active) {
            output.writeBool(5, this.active);
        }
        if (this.quality != 3) {
            output.writeInt32(6, this.quality);
        }
        if (!this.name.equals("")) {
            output.writeString(7, this.name);
        }
        if (!this.label.equals("")) {
            output.writeString(8, this.label);
        }
        if (!this.description.equals("")) {
            output.writeString(9, this.description);
        }
        super.writeTo(output);
    }
}
