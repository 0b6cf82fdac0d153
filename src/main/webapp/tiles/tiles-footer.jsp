<table border="0" cellspacing="0" cellpadding="4" width="100%"><tr><td>&nbsp;</td></tr></table>
