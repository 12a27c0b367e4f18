/*
 * Holds a parcelable protobuf message made of a flag and a target string, which it reads and
 * writes in the protobuf wire format. reset sets the defaults, and mergeFrom overlays decoded
 * fields onto the current values. computeSerializedSize and writeTo emit only fields that differ
 * from those defaults, and they use the same tests so the computed size matches the bytes written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class FilterSpec extends ParcelableMessageNano {
    public static final Parcelable.Creator<FilterSpec> CREATOR =
            new ParcelableMessageNanoCreator<FilterSpec>(FilterSpec.class);

    public boolean enabled;

    public String target;

    public FilterSpec() {
        this.reset();
    }

    public FilterSpec reset() {
        this.enabled = false;
        // "__all__" is the default target, and writers skip it when target equals it, so a reader
        // that resets first gets it back.
        this.target = "__all__";
        this.cachedSize = -1;
        return this;
    }

    public FilterSpec mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Tag 8 is field 1 as a varint, tag 18 is field 2 as a length-delimited string, and a tag
        // of 0 marks the end of input.
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    this.enabled = input.readBool();
                    break;
                case 18:
                    this.target = input.readString();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }

                    return this;
            }
        }

        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }

        if (!this.target.equals("__all__")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.target);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }

        if (!this.target.equals("__all__")) {
            output.writeString(2, this.target);
        }

        super.writeTo(output);
    }

}
