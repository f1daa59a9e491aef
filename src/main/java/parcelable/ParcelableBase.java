package parcelable;

/**
 * Root of the project's parcel records; declares no members.
 */
public abstract class ParcelableBase {
}
