/*
 * Abstract base joining ParcelableBase with ZagParcelable, declaring no members.
 */
package parcel;

import parcelable.ParcelableBase;

public abstract class BaseParcelRecord extends ParcelableBase implements ZagParcelable {
}
