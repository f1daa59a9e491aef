package parcel;

/**
 * Marker interface for parcel records; declares no members.
 */
public interface ZagParcelable {
}
