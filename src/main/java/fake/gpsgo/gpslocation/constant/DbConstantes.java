package fake.gpsgo.gpslocation.constant;

/**
 * Possui as constantes utilizadas para o acesso ao DB
 */
public class DbConstantes {
	
	// Constantes de configuração do banco de dados
	public static final int DB_VERSION = 1;
    /**
     * History table and column names below form the stored schema; keep them in step with
     * DB_VERSION.
     */
    public static final String NOME_TABELA_HISTORICO = "historico";
    public static final String KEY_ID_HISTORICO = "id";
    public static final String KEY_COORD_X_HISTORICO = "coordx";
    public static final String KEY_COORD_Y_HISTORICO = "coordy";
    public static final String KEY_ENDERECO_HISTORICO = "endereco";
    public static final String KEY_DATA_HISTORICO = "data";
    public static final String KEY_HORA_HISTORICO = "hora";
    
}
