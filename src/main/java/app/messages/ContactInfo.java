/*
 * Holds a contact's three text fields as a protobuf nano message that can also pass through an
 * Android Parcel. mergeFrom reads fields 1, 2 and 3 as strings into firstName, address and phone.
 * computeSerializedSize and writeTo emit all three on every call, in field order, so the two
 * methods must stay in step.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ContactInfo extends ParcelableMessageNano {
    /**
     * Lets Android rebuild instances from a Parcel; the creator is built from the class object,
     * and a fresh instance gets its defaults from the constructor's call to reset.
     */
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelableMessageNanoCreator<ContactInfo>(ContactInfo.class);
    public String firstName;
    public String phone;
    public String address;

    public ContactInfo() {
        this.reset();
    }

    /**
     * Restores empty strings and sets the cached size to -1, so a reused message is measured again
     * before its next write.
     */
    public ContactInfo reset() {
        this.firstName = "";
        this.address = "";
        this.phone = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ContactInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.firstName = input.readString();
                    break;
                }
                case 18: {
                    this.address = input.readString();
                    break;
                }
                case 26: {
                    this.phone = input.readString();
                    break;
                }
                default: {
                    // Unknown tags are skipped, not kept; a false result, as for an end-group tag,
                    // ends parsing.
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
        // Empty strings are still counted, at one tag byte plus a zero length byte each, so a
        // fresh contact measures 6 bytes; none of the fields may be null here.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.firstName);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.address);
        size += CodedOutputByteBufferNano.computeStringSize(3, this.phone);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.firstName);
        output.writeString(2, this.address);
        output.writeString(3, this.phone);
        super.writeTo(output);
    }
}
