/*
 * Looks up the care-engine commands defined for a rule source type and returns them keyed by the
 * name of their status enum. The query text is built once from the schema name, which defaults to
 * CE. Each row becomes a RuleCommand through CommandMapper.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.careplan.bom.enums.CPItemStatusEnum;
import net.ralrovik.careengine.careplan.bom.ref.RuleCommand;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class RuleCommandDAO extends BaseDAO implements IRuleCommand {
    
	private String schemaName;
    private String sql;

    private static class CommandMapper implements RowMapper<RuleCommand> {

        public RuleCommand mapRow(ResultSet rs, int rowNum) throws SQLException {
            int commandId = rs.getInt(1);
            String commandNm = rs.getString(2);
            // The enum comes from the description column, passed to fromDbCode, not from the id.
            final CPItemStatusEnum e = CPItemStatusEnum.fromDbCode(commandNm);

            return new RuleCommand(commandId, e);
        }
    }

    /**
     * Returns the configured schema name, defaulting to CE
     * @return
     */
    public String getSchemaName() {
    	return schemaName == null?"CE":schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

    protected String getSql() {
        // The text is cached after the first call, so setSchemaName only takes effect if called
        // before the first query; for example, schema CE gives from CE.CareEngineCommand c.
        if (sql == null) {
            String schemaPrefix = getSchemaName() == null ? "" : getSchemaName() +".";
            sql = "select c.CommandId, c.CommandDesc from " + schemaPrefix + "CareEngineCommand c where c.CommandSourceTypeCd = ?";
        }
        return sql;
    }

    public Map<String, RuleCommand> getCommandsForRuleType(String ruleType) {
        Object[] args = {ruleType};
        int[] argTypes = {Types.VARCHAR};
        List<RuleCommand> list = new ArrayList<RuleCommand>();
		 
        if (CECacheServerConfiguration.shouldLoadTable(getSql())){
        	JdbcTemplate jt = getJdbcTemplate();
        	list = jt.query(this.getSql(), args, argTypes, new CommandMapper());
		}

        Map<String, RuleCommand> map = new HashMap<String, RuleCommand>();
        for (RuleCommand rc : list) {
            // Commands that share an enum overwrite each other, so the last row wins; when the SQL
            // is skipped the list is empty and so is the returned map.
            map.put(rc.getEnum().name(), rc);
        }

        return map;
    }
}
