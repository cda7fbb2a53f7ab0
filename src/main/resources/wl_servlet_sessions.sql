-- The table of the jdbc session store: one row per session id and web-application context path.
CREATE TABLE wl_servlet_sessions (
  wl_id VARCHAR(100) NOT NULL,
  wl_context_path VARCHAR(100) NOT NULL,
  wl_is_new BOOLEAN,
  wl_create_time BIGINT,
  wl_session_values BLOB,
  wl_is_valid BOOLEAN,
  wl_access_time BIGINT,
  wl_max_inactive_interval INTEGER,
  PRIMARY KEY (wl_id, wl_context_path)
);
