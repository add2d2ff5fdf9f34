/*
 * Stand-in for EmptyResultSetException of androidx.room:room-rxjava2 (not served at a version
 * that fits Room 2.4.2; see RxRoom). Thrown by RxRoom.createSingle when a query gives no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
