package app.messages

import android.os.Parcel
import com.google.protobuf.nano.MessageNano
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A message of the app goes through a Parcel and its CREATOR gives back an equal one. */
@RunWith(RobolectricTestRunner::class)
class ParcelableMessageTest {
    @Test
    fun sessionComesBackEqualFromParcel() {
        val sent = Session().apply {
            active = true
            account = SelectionIndex().apply { selection = 0 }
            profile = RangeMessage().apply { first = 3; second = 7 }
        }
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Session.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertTrue(MessageNano.messageNanoEquals(sent, read))
        assertTrue(read.active)
        assertEquals(0, read.account.selection)
        assertEquals(3, read.profile.first)
        assertEquals(7, read.profile.second)
    }
}
