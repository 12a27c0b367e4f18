/*
 * Carries a title string and four optional nested messages, at fields 2, 3, 4 and 10, as a
 * Parcelable protobuf-nano message. mergeFrom dispatches on wire tag, creates each nested message
 * once and merges any repeated entries into it. computeSerializedSize and writeTo always emit the
 * title and emit the nested messages only when they are non-null, in ascending field order.
 * Keeping those two methods under matching conditions keeps the cached size consistent with the
 * bytes written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ItemRecord extends ParcelableMessageNano {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new ParcelableMessageNanoCreator<>(ItemRecord.class);
    public GeoPoint detail;
    public Catalog extension;
    public RecordExtra extra;
    public RecordInfo info;
    public String title;

    public ItemRecord() {
        reset();
    }

    public ItemRecord reset() {
        // title defaults to the empty string rather than null, because computeSerializedSize and
        // writeTo read it unconditionally.
        this.title = "";
        this.detail = null;
        this.extra = null;
        this.info = null;
        this.extension = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ItemRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // A repeated field-1 entry replaces the title; strings are not merged the way
                    // nested messages are.
                    this.title = input.readString();
                } else if (tag == 18) {
                    if (this.detail == null) {
                        this.detail = new GeoPoint();
                    }
                    input.readMessage(this.detail);
                } else if (tag == 26) {
                    if (this.extra == null) {
                        this.extra = new RecordExtra();
                    }
                    input.readMessage(this.extra);
                } else if (tag == 34) {
                    // Nested messages are created lazily, so a later entry for the same field
                    // merges into the instance already held.
                    if (this.info == null) {
                        this.info = new RecordInfo();
                    }
                    input.readMessage(this.info);
                } else if (tag == 82) {
                    if (this.extension == null) {
                        this.extension = new Catalog();
                    }
                    input.readMessage(this.extension);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // The title is counted even when empty: an empty string still costs one tag byte and one
        // zero-length byte, so a reset record encodes to two bytes.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title);
        GeoPoint geoPoint = this.detail;
        if (geoPoint != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, geoPoint);
        }
        RecordExtra recordExtra = this.extra;
        if (recordExtra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, recordExtra);
        }
        RecordInfo recordInfo = this.info;
        if (recordInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, recordInfo);
        }
        Catalog catalog = this.extension;
        if (catalog != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(10, catalog);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, which matches the size computed above.
        output.writeString(1, this.title);
        GeoPoint geoPoint = this.detail;
        if (geoPoint != null) {
            output.writeMessage(2, geoPoint);
        }
        RecordExtra recordExtra = this.extra;
        if (recordExtra != null) {
            output.writeMessage(3, recordExtra);
        }
        RecordInfo recordInfo = this.info;
        if (recordInfo != null) {
            output.writeMessage(4, recordInfo);
        }
        Catalog catalog = this.extension;
        if (catalog != null) {
            output.writeMessage(10, catalog);
        }
        super.writeTo(output);
    }
}
