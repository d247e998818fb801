/*
 * Checks how a start syncs this device's user and visits with the system database on port 31007.
 * Each test seeds that database with sys and the local MGUSER.db with local, starts the app, and
 * compares server rows with the local tables USR, S_USR and S_KIALLIT. Dialogs raised during the
 * start are answered by buttons given to host.answer beforehand, and their texts collect in shown.
 */
package b4a.multiguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user's sync with the system server (MGSystem on the stand-in): upload, restore at start, offline. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
	private static final String ID = AppHost.DEVICE_ID;
	private final AppHost host = new AppHost();
	/**
	 * Texts of the dialogs answered through host.answer, in the order they appeared.
	 */
	private final List<CharSequence> shown = new ArrayList<>();

	/**
	 * Runs both before and after each test, so rows left by a failed run cannot change the next
	 * result.
	 */
	@Before
	@After
	public void clean() throws Exception {
		AppHost.newDevice();
		sys("delete from USR where ID='" + ID + "'");
		sys("delete from U_KIALLIT where ID='" + ID + "' and SZ in (9901, 9902)");
	}

	private static List<List<Object>> sys(String sql) {
		return AppHost.server(31007, "MGSystem", sql);
	}

	/** Before start: this device's user registered locally, with the statements run on the local database. */
	private static void local(String... sql) throws Exception {
		// register runs first, so the statements change what it wrote, as when a test rewrites the
		// user's ID.
		AppHost.register(62, 38, 62);
		SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(AppHost.dataDir(), "MGUSER.db").getPath(), null, 0);
		for (String s : sql)
			d.execSQL(s);
		d.close();
	}

	/**
	 * Queued local changes: an edited user row and two visits. The doubled quote is SQL's escape
	 * for one apostrophe, and the server row later shows it as one.
	 */
	private static final String[] PENDING = {"insert into S_USR values ('" + ID + "', 'Teszt O''Elek', '1981', 276, 62, 33, 38, 'teszt@elek.hu', 1)",
			"insert into S_KIALLIT values (9901, '2026.01.02 10:11:12')", "insert into S_KIALLIT values (9902, '2026.01.03 13:14:15')"};

	@Test
	public void uploadUpdatesUserAndSendsVisits() throws Exception {
		sys("insert into USR values ('" + ID + "', 'Teszt Elek', '1980', 348, 38, 38, 62, '', 0, 'I', '2025-01-01 00:00:00', 0, NULL)");
		local(PENDING);
		host.start();
		host.top(fomenu.class);
		List<Object> u = sys("select NEV,SZUL,ORSZAG,L,L1,L2,EMAIL,HIRLEVEL,MODOSIT from USR where ID='" + ID + "'").get(0);
		assertEquals("[Teszt O'Elek, 1981, 276, 62, 33, 38, teszt@elek.hu, true, U]", u.toString());
		assertEquals("[[9901, 2026-01-02 10:11:12], [9902, 2026-01-03 13:14:15]]",
				sys("select SZ,DATUM from U_KIALLIT where ID='" + ID + "' and SZ in (9901, 9902) order by SZ").toString());
		// The sum is zero only when both queues were emptied.
		assertEquals(0, AppHost.local("select * from S_USR").size() + AppHost.local("select * from S_KIALLIT").size());
	}

	@Test
	public void uploadKeepsWhatTheServerRefuses() throws Exception {
		sys("insert into USR values ('" + ID + "', 'Teszt Elek', '1980', 348, 38, 38, 62, '', 0, 'I', '2025-01-01 00:00:00', 0, NULL)");
		local(PENDING);
		// The trigger makes each USR update fail and the rename makes visit inserts fail. The
		// finally block undoes both even if start throws, so later tests find the server whole.
		sys("create trigger REFUSE before update on USR for each row signal sqlstate '45000' set message_text='refused'");
		sys("rename table U_KIALLIT to U_KIALLIT_OFF");
		try {
			host.start();
		} finally {
			sys("drop trigger REFUSE");
			sys("rename table U_KIALLIT_OFF to U_KIALLIT");
		}
		// The failed upload does not stop the start, and both local queues are kept for a later
		// try.
		host.top(fomenu.class);
		assertEquals("Teszt Elek", sys("select NEV from USR where ID='" + ID + "'").get(0).get(0));
		assertEquals(1, AppHost.local("select * from S_USR").size());
		assertEquals(2, AppHost.local("select * from S_KIALLIT").size());
	}

	@Test
	public void offlineKeepsTheQueues() throws Exception {
		local(PENDING);
		// Switched back in finally, so later tests reach the server even if start throws.
		AppHost.offline(true);
		try {
			host.start();
		} finally {
			AppHost.offline(false);
		}
		host.top(fomenu.class);
		assertEquals("Teszt Elek", main._unev);
		assertEquals(1, AppHost.local("select * from S_USR").size());
		assertEquals(2, AppHost.local("select * from S_KIALLIT").size());
		assertEquals(0, sys("select * from USR where ID='" + ID + "'").size());
	}

	/** Starts with this device's user on the server and none locally, answering the dialogs with the buttons. */
	private void startWithServerUser(int... buttons) throws Exception {
		sys("insert into USR values ('" + ID + "', 'Szerver Elek', '1975', 40, 62, 33, 38, 'szerver@elek.hu', 1, 'I', '2025-01-01 00:00:00', 0, NULL)");
		// The answers are set before start because the dialogs appear during it.
		for (int b : buttons)
			host.answer(b, shown);
		host.start();
		assertEquals(MainTest.lng("38.LNG", 2), shown.get(0).toString());
	}

	@Test
	public void restoreAtStart() throws Exception {
		startWithServerUser(AlertDialog.BUTTON_POSITIVE);
		host.top(fomenu.class);
		assertEquals(Arrays.asList(Arrays.asList(ID, "Szerver Elek", "1975", "40", "62", "33", "38", "szerver@elek.hu", "1")), AppHost.local("select * from USR"));
		assertEquals(0, AppHost.local("select * from S_USR").size());
		// The language table follows the restored row: _mlanguage[0] names the file for its L
		// value, 62.
		assertEquals("62.LNG", main._mlanguage[0]);
	}

	@Test
	public void restoreDeclinedDeletesTheServerUser() throws Exception {
		startWithServerUser(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE);
		assertEquals(MainTest.lng("38.LNG", 7), shown.get(1).toString());
		assertEquals(0, sys("select * from USR where ID='" + ID + "'").size());
		assertEquals(MainTest.lng("38.LNG", 12), host.top(main.class)._label1.getText());
		assertEquals(0, AppHost.local("select * from USR").size());
	}

	@Test
	public void restoreCancelledEndsTheApp() throws Exception {
		startWithServerUser(AlertDialog.BUTTON_NEUTRAL);
		// Cancelling ends the app and leaves both the server row and the empty local table as they
		// were.
		assertTrue(host.ended());
		assertEquals(1, sys("select * from USR where ID='" + ID + "'").size());
		assertEquals(0, AppHost.local("select * from USR").size());
	}

	@Test
	public void localUserOfAnotherDeviceIsDropped() throws Exception {
		local("update USR set ID='0123456789abcdef'");
		host.answer(AlertDialog.BUTTON_POSITIVE, shown);
		host.start();
		assertEquals(MainTest.lng("62.LNG", 9), shown.get(0).toString());
		assertEquals(MainTest.lng("62.LNG", 12), host.top(main.class)._label1.getText());
		assertEquals(0, AppHost.local("select * from USR").size());
	}
}
