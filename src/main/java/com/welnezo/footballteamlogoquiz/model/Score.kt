/*
 * Holds a username, score and date, and is Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel and CREATOR move the three constructor fields in the same order.
 */
package com.welnezo.footballteamlogoquiz.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Score(
    val username: String, var score: Int, var date: String): Parcelable {

    /**
     * Because id is declared in the body, it stays out of equals, hashCode, copy and the parcel,
     * so a score read back from a parcel has id 0.
     */
    var id: Int = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = object : Parcelable.Creator<Score> {
            override fun createFromParcel(parcel: Parcel): Score =
                Score(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<Score?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(username)
            writeInt(score)
            writeString(date)
        }
    }

}
