/*
 * DATABASE STAND-IN, not product code. The cache server reads an Oracle database (schemas CE and
 * ODS, package ODS.CEPKG_OPERATIONAL<suffix>) that cannot be had here. This class lets an
 * in-memory H2 database (MODE=Oracle, named ODS) take its place: init fills the database once
 * from stubs/ods-standin.sql, and the three static methods are the package's procedures, written
 * as H2 Java functions that compute their cursor from the stand-in's tables.
 */
package net.ralrovik.careengine.stubs.ods;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.h2.tools.SimpleResultSet;

/**
 * H2 turns a function that returns a ResultSet into a one-row table. Its columns stand for the
 * procedure's parameters, and the out parameter's column holds the cursor as one serializable
 * CachedRowSet, which the DAO's JdbcTemplate reads with CallableStatement.getObject.
 */
public final class OdsStandIn {

	private static final String SCRIPT = "classpath:/stubs/ods-standin.sql";

	/** H2 calls a table function once with this URL to learn its columns. */
	private static final String COLUMN_LIST_URL = "jdbc:columnlist:connection";

	private OdsStandIn() {
	}

	/**
	 * Run by the URL's INIT on every new connection: loads the script when the CE schema is not
	 * there yet.
	 */
	public static synchronized void init(Connection conn) throws SQLException {
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery(
						"select count(*) from INFORMATION_SCHEMA.SCHEMATA where SCHEMA_NAME = 'CE'")) {
			rs.next();
			if (rs.getInt(1) == 0) {
				st.execute("RUNSCRIPT FROM '" + SCRIPT + "'");
			}
		}
	}

	/** GETATOMELEMENTBYCLASS(versionDate, elementClass, cursor out). */
	public static ResultSet getAtomElementByClass(Connection conn, Date versionDate, Integer elementClass,
			Object cursor) throws SQLException {
		SimpleResultSet out = new SimpleResultSet();
		out.addColumn("P_VERSIONDATE", Types.DATE, 0, 0);
		out.addColumn("P_ELEMENTCLASS", Types.INTEGER, 10, 0);
		out.addColumn("P_RESULTS_OUT", Types.JAVA_OBJECT, 0, 0);
		if (isColumnList(conn)) {
			return out;
		}
		out.addRow(versionDate, elementClass, query(conn,
				"select a.ATOM atom, a.DESCRIPTION description, a.ELEMENTID elementid, a.MODIFIERCD modifiercd, "
						+ "a.CDSYSTEMNM cdsystemnm from ATOM a, ELEMENT e where a.ELEMENTID = e.ELEMENTID "
						+ "and e.ELEMENTCLASS = ? and ? between e.EFFECTIVESTARTDT and e.EFFECTIVEENDDT",
				elementClass, versionDate));
		return out;
	}

	/** GETDRUGATTRIBUTES(cursor out): one row per drug code and HICL ingredient. */
	public static ResultSet getDrugAttributes(Connection conn, Object cursor) throws SQLException {
		SimpleResultSet out = new SimpleResultSet();
		out.addColumn("P_RESULTS_OUT", Types.JAVA_OBJECT, 0, 0);
		if (isColumnList(conn)) {
			return out;
		}
		out.addRow(query(conn,
				"select dg.NDCCODE, vdg.BRANDINDICATOR, vdg.THERAPEUTICEQUIVINDICATOR, vdg.DRUGCLASS, "
						+ "vdg.GCNSEQNUMBER, vhicl.HIC3SEQNBR, vhicl.HICCLASS, vhicl.HIC3DESCRIPTION, vdg.HICLSEQNBR "
						+ "from ODS.DRUGLIST dg, ODS.VWREFGCNDRUG vdg, ODS.VWREFGCNTHERAPEUTICCLASSXREF vcn, "
						+ "ODS.VWREFHICTHERAPEUTICCLASS vhicl where dg.DRUGLISTINGSEQNUMBER = vdg.GCNSEQNUMBER "
						+ "and vcn.GCNSEQNUMBER = vdg.GCNSEQNUMBER and vhicl.HIC3SEQNBR = vcn.HIC3SEQNBR "
						+ "order by dg.NDCCODE, vhicl.HIC3SEQNBR"));
		return out;
	}

	/** FGETPROVIDERFILTERFORCACHING_N(cursor out): the ids of the providers to cache. */
	public static ResultSet getProviderFilterForCaching(Connection conn, Object cursor) throws SQLException {
		SimpleResultSet out = new SimpleResultSet();
		out.addColumn("P_RESULTS_OUT", Types.JAVA_OBJECT, 0, 0);
		if (isColumnList(conn)) {
			return out;
		}
		out.addRow(query(conn, "select CAREPROVIDERID from ODS.CAREPROVIDER"));
		return out;
	}

	private static boolean isColumnList(Connection conn) throws SQLException {
		return COLUMN_LIST_URL.equals(conn.getMetaData().getURL());
	}

	private static CachedRowSet query(Connection conn, String sql, Object... params) throws SQLException {
		CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				rows.populate(rs);
			}
		}
		return rows;
	}
}
