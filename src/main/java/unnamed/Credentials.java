package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps a login and its password in a record store: record 1 holds the login, record 2 the
 * password.
 */
public final class Credentials {
    /**
     * The shared instance; the class holds no state of its own.
     */
    public static final Credentials instance = new Credentials();

    /**
     * Writes the two records. A store that is not empty is overwritten at ids 1 and 2, so it must
     * already hold both records.
     */
    public void save(String recordName, String login, String password) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(recordName, true);
        try {
            // Encoded with the platform default charset, the same one getLogin decodes with.
            byte[] loginBytes = login.getBytes();
            byte[] passwordBytes = password.getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(loginBytes, 0, loginBytes.length);
                store.addRecord(passwordBytes, 0, passwordBytes.length);
            } else {
                store.setRecord(1, loginBytes, 0, loginBytes.length);
                store.setRecord(2, passwordBytes, 0, passwordBytes.length);
            }
        } finally {
            // Runs even when a write throws, so the store is always closed.
            store.closeRecordStore();
        }
    }

    /**
     * Throws RecordStoreNotFoundException when nothing was saved under recordName.
     */
    public String getLogin(String recordName) throws RecordStoreException {
        // false: a missing store is not created, so the call throws instead.
        RecordStore store = RecordStore.openRecordStore(recordName, false);
        try {
            byte[] login = store.getRecord(1);
            // an empty record reads as null
            return login == null ? "" : new String(login);
        } finally {
            store.closeRecordStore();
        }
    }
}
