/*
 * Concrete BaseParcelRecord that adds no fields or behaviour.
 */
package parcel;

public class ResultParcel extends BaseParcelRecord {
}
